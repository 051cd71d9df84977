/*
 * Contract for turning a Message2 into bytes and a fixed-length header back into named fields.
 */
package com.talteno.phone.data.app.utils.v1.protocol;

import java.util.Map;

public interface ProtocolCodec {
	public byte[] encode(Message2 message);

	public Map<String, Object> decode(byte[] header) throws Exception;

	int getHeaderLength();
}
