/*
 * Turns a request payload into a sequence of Bluetooth messages sent through BleService2. The
 * builder holds the request fields and a chunk size, and splits the payload once when build is
 * called. The resulting request is immutable and send does all the work. With no payload it sends
 * one start packet that has no body. Otherwise it sends a start packet (type 0) for chunk 0, data
 * packets (type 4) for the remaining chunks, and an end packet (type 1) when there was more than
 * one chunk. Every packet carries the same command, child command, request id and total count,
 * which is what the response parser here uses as its key.
 */
package com.talteno.phone.data.bluetooth.subpackage;

import com.talteno.phone.data.bluetooth.protocol.BleMessage;
import com.talteno.phone.data.bluetooth.protocol.BleMessageFactory;
import com.talteno.phone.data.bluetooth.protocol.BleRequest;
import com.talteno.phone.data.bluetooth.servcie.BleService2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BleRequestImpl implements BleRequest {
    private final int command;
    private final int childCommand;
    private final int requestId;
    private final long timeout;
    private final byte[] payload;
    /**
     * Empty when the payload is null or has zero length, and send checks for exactly that case.
     */
    private final List<byte[]> chunks;


    private BleRequestImpl(int command, int childCommand, int requestId, long timeout, byte[] payload, List<byte[]> chunks) {
        this.command = command;
        this.childCommand = childCommand;
        this.requestId = requestId;
        this.timeout = timeout;
        this.payload = payload;
        this.chunks = chunks;
    }



    @Override
    public void send() {
        // No body: a single start packet with count 1 and index 0 is the entire request.
        if (chunks.isEmpty()) {
            // 没有负载的请求，单独发送一包
            final BleMessage bleMessage = BleMessageFactory.getInstance()
                .withVersion(1)
                .create(
                    0
                    , command, childCommand
                    , 1,//扩展区 包总数
                    0, // 扩展区 包索引
                    requestId
                    , null
                    , 10000L
                );
                BleService2.getInstance().sendMessage(bleMessage);
        } else {
            // 带有负载的请求，需要按照指定类型发送
            for (int i = 0; i < chunks.size(); i++) {
                int messageType;
                // Only the first chunk goes as a start packet. Every later chunk is a data packet
                // with its own index.
                if (i == 0) {
                    // 第一包包含这些信息
                    messageType = 0;
                } else {
                    messageType = 4; // 中间数据包
                }
                final BleMessage bleMessage = BleMessageFactory.getInstance()
                    .withVersion(1)
                    .create(
                        messageType
                        , command, childCommand
                        ,
                        chunks.size() // 包总数
                        ,
                        i // 包索引
                        ,
                        requestId  // 指令ID = 指令唯一ID
                        ,
                        chunks.get(i)
                        , 10000L
                    );
                BleService2.getInstance().sendMessage(bleMessage);
            }

            // The end packet follows only multi-chunk sends; a single chunk already goes as a
            // start packet with count 1. For example, 120 bytes at the default size become
            // start(0), data(1), data(2), then end.
            if (chunks.size() > 1) {
                // 结束包
                final BleMessage bleMessage = BleMessageFactory.getInstance().withVersion(1).create(
                    1
                    , command, childCommand
                    , chunks.size()// 包总数
                    , 0
                    , requestId
                    , null
                    , 10000L
                );
                BleService2.getInstance().sendMessage(bleMessage);
            }
        }
    }

    // 提供构造器，方便多种参数构造请求
    public static BleRequestBuilder newBuilder(int command, int childCommand, int requestId, long timeout, byte[] payload) {
        return new BleRequestBuilder(command, childCommand, requestId, timeout, payload);
    }

    /**
     * Collects the request fields and an optional chunk size. setChunkSize must be called before
     * build, because splitting happens inside build.
     */
    public static class BleRequestBuilder {
        private final int command;
        private final int childCommand;
        private final int requestId;
        private final long timeout;
        private final byte[] payload;
        /**
         * Default number of payload bytes per chunk.
         */
        private int chunkSize = 50;

        private BleRequestBuilder(int command, int childCommand, int requestId, long timeout, byte[] payload) {
            this.command = command;
            this.childCommand = childCommand;
            this.requestId = requestId;
            this.timeout = timeout;
            this.payload = payload;
        }

        /**
         * Ceiling division, so a short final chunk is kept. For example, 120 bytes at size 50 give
         * 2 full chunks plus a remainder of 20, which is 3 chunks of 50, 50 and 20 bytes.
         */
        private List<byte[]> splitChunks() {
            List<byte[]> list = new ArrayList<>();
            if (payload == null) return list;
            int total = payload.length / chunkSize;
            if (payload.length % chunkSize > 0) total += 1;
            for (int i = 0; i < total; i++) {
                int start = i * chunkSize;
                int end = start + chunkSize;
                if (end > payload.length) end = payload.length;
                list.add(Arrays.copyOfRange(payload, start, end));
            }
            return list;
        }

        public BleRequestImpl build() {
            List<byte[]> chunks = splitChunks();
            return new BleRequestImpl(command, childCommand, requestId, timeout, payload, chunks);
        }

        public BleRequestBuilder setChunkSize(int chunkSize) {
            // 小于50时保持默认分包大小
            if (chunkSize < 50) return this;
            this.chunkSize = chunkSize - 20;
            return this;
        }
    }

    @Override
    public int getCommand() {
        return command;
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    @Override
    public int getChildCommand() {
        return childCommand;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }
}
