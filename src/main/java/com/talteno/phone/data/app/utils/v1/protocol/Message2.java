/*
 * Supplies the command, content type and body that a codec encodes, and accepts a Status.
 */
package com.talteno.phone.data.app.utils.v1.protocol;

import java.io.Serializable;

public interface Message2 extends Serializable {
	public byte getCommand();

	public byte getContentType();

	public String getBody();

	void setStatus(Status status);

}
