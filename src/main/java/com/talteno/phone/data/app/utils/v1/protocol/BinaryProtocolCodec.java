/*
 * Packs a Message2 into a byte frame made of a fixed 7-byte header (version, command, content
 * type, body length) followed by the UTF-8 body. It also reads such a header back into a map keyed
 * by the KEY_ constants. encode and decode share getHeaderLength for sizing. decode only sees the
 * header, so the bodyLength it returns tells how many body bytes follow.
 */
package com.talteno.phone.data.app.utils.v1.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

// 定义消息头各字段的结构,按照命令字规则封装消息头和消息体

public class BinaryProtocolCodec implements ProtocolCodec {
	// 约定好具体Header的schema
	// version     command     contentType         bodyLength
	// 1Byte       1Byte           1Byte                    4Byte

	public static final int MAGIC = 0x99999999;

	/**
	 * Written as the first header byte through a byte cast, so only its low 8 bits reach the wire.
	 */
	public static final int VERSION = 1;

	/**
	 * Keys of the map that decode returns; each value is an Integer.
	 */
	public static final String KEY_PROTOCOL_VER = "protocolVer";

	public static final String KEY_COMMAND = "command";

	public static final String KEY_CONTENT_TYPE = "contentType";

	public static final String KEY_BODY_LENGTH = "bodyLength";

	@Override
	public int getHeaderLength() {
		return 7; // 协议版本号 + command + contentType + bodyLength = 1 + 1 + 1 + 4 =7;
	}

	/**
	 * Returns 0 instead of failing when the slice is not exactly 4 bytes; decode always passes 4.
	 */
	private int parseBodyLength(byte[] bodyLengthHeader) {
		if (bodyLengthHeader == null || bodyLengthHeader.length != 4)
			return 0;
		return BinaryProtocolCodec.bytesToInt(bodyLengthHeader);
	}

	@Override
	public byte[] encode(Message2 message) {
		int headerLength = getHeaderLength();
		// The length is counted in UTF-8 bytes, not chars, so a body of "é" counts 2.
		byte[] msgBody = message.getBody().getBytes(StandardCharsets.UTF_8);
		ByteBuffer buf = ByteBuffer.allocate(headerLength + msgBody.length);
		buf.order(ByteOrder.BIG_ENDIAN);
		buf.put((byte) VERSION);
		buf.put((byte) message.getCommand());
		buf.put((byte) message.getContentType());
		// put(byte[]) copies bytes as given, so the BIG_ENDIAN order does not affect the length,
		// which intToBytes lays out low byte first.
		buf.put(intToBytes(msgBody.length));
		buf.put(msgBody);
		return buf.array();
	}


	@Override
	public Map<String, Object> decode(byte[] header) throws Exception {
		// Any array whose length is not 7 gets a checked Exception.
		if (header == null || header.length != getHeaderLength()) {
			throw new Exception("header size error,header size must be " + getHeaderLength() + ", current is " + header.length);
		}
		Map<String, Object> headers = new HashMap<String, Object>();
		byte[] measureInstance = new byte[4];
		int index = 0;
		byte protocolVer = header[index++];
		byte command = header[index++];
		byte contentType = header[index++];
		// 第3~6字节为bodyLength
		measureInstance[index - 3] = header[index++];
		measureInstance[index - 3] = header[index++];
		measureInstance[index - 3] = header[index++];
		measureInstance[index - 3] = header[index++];
		int bodyLegth = parseBodyLength(measureInstance);
		// Byte-to-int casts sign-extend, so a header byte 0xFF is reported as -1.
		headers.put(KEY_PROTOCOL_VER, (int) protocolVer);
		headers.put(KEY_COMMAND, (int) command);
		headers.put(KEY_CONTENT_TYPE, (int) contentType);
		headers.put(KEY_BODY_LENGTH, bodyLegth);
		return headers;
	}


	/**
	 * 4字节转换为int
	 */
	public static int bytesToInt(byte[] b) {
		int i;
		// Low byte first: {0x2C, 0x01, 0, 0} gives 0x012C = 300; masking with 0xFF stops each byte
		// from sign-extending.
		i = (b[0] & 0xFF) | ((b[1] & 0xFF) << 8)
				| ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
		return i;
	}

	/**
	 * int转换为4字节
	 */
	public static byte[] intToBytes(int i) {
		// Inverse of bytesToInt: 300 yields {0x2C, 0x01, 0x00, 0x00}.
		byte[] b = new byte[4];
		b[0] = (byte) (i & 0xFF);
		b[1] = (byte) ((i >> 8) & 0xFF);
		b[2] = (byte) ((i >> 16) & 0xFF);
		b[3] = (byte) ((i >> 24) & 0xFF);
		return b;
	}

}
