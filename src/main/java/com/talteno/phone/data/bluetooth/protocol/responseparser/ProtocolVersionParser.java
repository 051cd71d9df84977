/*
 * Rebuilds Bluetooth replies that arrive split over several packets, then hands each finished
 * reply to BleRequestManager. Every packet starts with a 12-byte header. A start packet opens a
 * Task keyed by command, child command and request id. Data packets fill that task's slots by
 * index. An end packet, or a start packet whose count is 1, triggers completion: every slot must
 * be filled, the bytes are joined in index order, decoded as UTF-8 and read as JSON for "code",
 * then reported as a response or a protocol error. Open tasks sit in one shared list,
 * onDataReceived is synchronized, and clear drops every open task.
 */
package com.talteno.phone.data.bluetooth.protocol.responseparser;

import com.talteno.base.utils.LogUtils;
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager;
import com.talteno.phone.data.bluetooth.protocol.BleResponse;

import errorcode.BleErrorCode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import util.ByteUtils;

/**
 * 蓝牙协议版本解析类
 */
public class ProtocolVersionParser {
  
  /**
   * Packet type codes taken from header byte 1. Any other value matches no branch, so
   * onDataReceived ignores that packet.
   */
  private static final byte TYPE_START = 0;
  private static final byte TYPE_DATA = 4;
  private static final byte TYPE_END = 1;
  
  /**
   * Every packet begins with this fixed-size header, and onDataReceived copies the payload from
   * the byte right after it.
   */
  private static final int HEADER_LENGTH = 12;
  private static final int PAYLOAD_OFFSET = 12;
  
  /**
   * Replies still being assembled. A start packet removes any task with the same key before adding
   * its own, so each key has at most one entry.
   */
  private final CopyOnWriteArrayList<Task> tasks = new CopyOnWriteArrayList<>();
  
  private static final String LOG_TAG = "ProtocolVersionParse";
  
  /**
   * Volatile so that a thread in the unlocked first check of getInstance sees a fully constructed
   * instance.
   */
  private static volatile ProtocolVersionParser instance;
  
  private ProtocolVersionParser() {
  }
  
  /**
   * Linear scan that returns the first task with the same command, child command and request id.
   * Null means no start packet is open for that key.
   */
  private Task findTask(Header header) {
    for (Task task : tasks) {
      if (task.matches(header)) {
        return task;
      }
    }
    return null;
  }
  
  /**
   * Double-checked locking. The second null check inside the lock stops two threads that both saw
   * null from creating two instances.
   */
  public static ProtocolVersionParser getInstance() {
    if (instance == null) {
      synchronized (ProtocolVersionParser.class) {
        if (instance == null) {
          instance = new ProtocolVersionParser();
        }
      }
    }
    return instance;
  }
  
  /**
   * Synchronized, so packets are handled one at a time and a task's slots are never filled
   * concurrently.
   */
  public synchronized void onDataReceived(byte[] data) {
    log("==thread==" + Thread.currentThread().getName() + "==data len=" + data.length);
    // Anything shorter than the header cannot be parsed and is dropped without touching open
    // tasks.
    if (data.length < 12) {
      log("非法数据");
      return;
    }
    Header header = parseHeader(Arrays.copyOfRange(data, 0, HEADER_LENGTH));
    log("==header==" + header);
    final byte type = header.dType;
    if (type == TYPE_START) {//数据包开始
      // A new start packet for an existing key discards the unfinished task, so a resent sequence
      // starts again from empty slots.
      Task old_task = findTask(header);
      log("==old=task==" + old_task);
      if (old_task != null) {
        tasks.remove(old_task);
      }
      Task task = new Task(header);
      byte[] payload = Arrays.copyOfRange(data, 12, data.length);
      // The payload must be exactly curLength bytes. On a mismatch the packet is dropped and the
      // new task is not kept.
      if (payload.length != header.curLength) {
        task.discard();
        return;
      }
      task.addPart(header.dIndex, payload);
      // With a count of 1 the start packet is the whole reply. For example, count 1 and index 0
      // fill the only slot, and completion runs at once without the task ever being stored.
      if (header.dCount == 1) {//计算只有开始包
        task.complete();
      } else {
        tasks.add(task);
      }
    } else if (type == TYPE_DATA) {//数据内容
      Task task = findTask(header);
      log("==DATA_BYTE==" + task);
      // A data packet with no open start packet for its key cannot be placed, so it is dropped.
      if (task == null) {
        log("垃圾数据，无包头");
        //丢弃这个数据包
        return;
      }
      byte[] payload = Arrays.copyOfRange(data, 12, data.length);
      // A length mismatch on a data packet removes the open task, so the whole reply is lost
      // rather than assembled with a bad slot.
      if (payload.length != header.curLength) {
        task.discard();
        return;
      }
      task.addPart(header.dIndex, payload);
    } else if (type == TYPE_END) {//数据包结束
      // The end packet's own payload is not used. It only triggers the completeness check on the
      // matching task.
      Task task = findTask(header);
      log("==END_BYTE==" + task);
      if (task == null) {//丢弃这个数据包
        return;
      }
      task.complete();
    }
  }
  
  
  /**
   * Header layout, byte by byte: version, type, command, child command, packet count, packet
   * index, then request id in bytes 6 to 9 and payload length in bytes 10 and 11.
   */
  class Header {
    public int version;
    /**
     * 报文类型
     * 0：开始包，1：结束包，4：数据包
     */
    public byte dType;
    public byte cCommand;
    public byte childCommand;
    /**
     * 包总数
     */
    public int dCount;
    /**
     * 包索引
     */
    public int dIndex;
    public int requestId;
    public int curLength;
    
    public Header(byte[] buffer) {
      version = buffer[0];
      dType = buffer[1];
      cCommand = buffer[2];
      childCommand = buffer[3];
      // Count and index are read unsigned, so 0xC8 becomes 200 rather than -56, and they are never
      // negative.
      dCount = Byte.toUnsignedInt(buffer[4]);
      dIndex = Byte.toUnsignedInt(buffer[5]);
      // The byte order for the request id and the length is whatever ByteUtils applies.
      requestId = ByteUtils.bytesToInt(new byte[]{buffer[6], buffer[7], buffer[8], buffer[9]});
      curLength = ByteUtils.twoBytesToInt(buffer[10], buffer[11]);
    }
    
    @Override
    public String toString() {
      return "Header{" +
        "version=" + version +
        ", dType=" + dType +
        ", cCommand=" + cCommand +
        ", childCommand=" + childCommand +
        ", dCount=" + dCount +
        ", dIndex=" + dIndex +
        ", requestId=" + requestId +
        ", curLength=" + curLength +
        '}';
    }
  }
  
  private Header parseHeader(byte[] buffer) {
    return new Header(buffer);
  }
  
  /**
   * One reply being reassembled: a slot per expected packet, plus the response fields copied from
   * the start packet's header.
   */
  private class Task {
    int count;
    Header header;
    Object[] parts;
    ParsedResponse response;
    
    public Task(Header header) {
      this.header = header;
      count = header.dCount;
      // One slot per packet announced in the start header. A filled slot holds that packet's
      // payload as a byte[].
      parts = new Object[count];
      response = new ParsedResponse();
      response.version = header.version;
      response.command = this.header.cCommand;
      response.childCommand = this.header.childCommand;
      response.requestId = header.requestId;
    }
    
    /**
     * Returns the indexes of empty slots, or null rather than an empty list when every slot is
     * filled. complete depends on that null.
     */
    private List<Integer> findMissing() {
      List<Integer> lackList = null;
      for (int i = 0; i < parts.length; i++) {
        if (parts[i] == null) {
          log("==iii==" + i);
          if (lackList == null) {
            lackList = new ArrayList<>();
          }
          lackList.add(i);
        }
      }
      return lackList;
    }
    
    /**
     * Only called once findMissing reports no gaps, so every slot casts to a byte[]. Lengths are
     * summed first, then copied in index order: slots of 50, 50 and 12 bytes give a 112-byte
     * result.
     */
    private byte[] assemble() {
      int total_byte_count = 0;
      for (Object part : parts) {
        byte[] bytes = (byte[]) part;
        total_byte_count += bytes.length;
      }
      byte[] result = new byte[total_byte_count];
      int current_offset = 0;
      for (Object part : parts) {
        byte[] bytes = (byte[]) part;
        System.arraycopy(bytes, 0, result, current_offset, bytes.length);
        current_offset += bytes.length;
      }
      return result;
    }
    
    public void addPart(int index, byte[] payload) {
      // Indexes past the announced count are ignored, so no slot outside the array is written. For
      // example, with count 3 an index of 3 is dropped.
      if (index > count - 1) {
        return;
      }
      parts[index] = payload;
    }
    
    public void complete() {
      // If any slot is still empty, nothing is reported and the task is simply removed below.
      List<Integer> lackList = findMissing();
      log("==lackList==" + lackList);
      if (lackList == null) {
        //数据完整
        //assemble()为完整数据(body JSON)
        byte[] data = assemble();
        response.body = new String(data, StandardCharsets.UTF_8);
        log("==response data==" + new String(data));
        try {
          // The body must be a JSON object with an integer "code". A parse failure or a missing
          // code is reported as BLE_RESPONSE_PROTOCOL_ERROR, using the header's command, child
          // command and request id.
          JSONObject jsonObject = new JSONObject(response.body);
          int code = jsonObject.getInt("code");
          BleResponse bleResponse = new BleResponse(
            response.command,
            response.childCommand,
            response.requestId,
            code,
            response.body
          );
          BleRequestManager.getInstance().onResponse(bleResponse);
          tasks.remove(this);
        } catch (Exception e) {
          BleRequestManager.getInstance().notifyError(
            response.command,
            response.childCommand,
            response.requestId,
            BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR.getCode(),
            BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR.getMessage()
          );
        }
      }
      // Runs on every path (complete, incomplete, or failed), so a finished task never stays in
      // the list.
      tasks.remove(this);
    }
    
    public void discard() {
      tasks.remove(this);
    }
    
    /**
     * Version and packet type are left out of the key, so the start, data and end packets of one
     * reply all match the same task.
     */
    public boolean matches(Header other) {
      return
        header.cCommand == other.cCommand
          && header.childCommand == other.childCommand
          && header.requestId == other.requestId;
    }
  }
  
  private void log(String s) {
    LogUtils.log(LOG_TAG + "," + s);
  }
  
  /**
   * Drops every partly assembled reply. Packets that arrive later for those keys are treated as
   * having no start packet.
   */
  public void clear() {
    tasks.clear();
  }
  
}
