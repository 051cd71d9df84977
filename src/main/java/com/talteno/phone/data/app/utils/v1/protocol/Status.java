/*
 * Holds a numeric code and a text message, as passed to Message2.setStatus.
 */
package com.talteno.phone.data.app.utils.v1.protocol;

public class Status {
	protected int code;
	protected String message;

	public Status(int code, String message) {
		this.code = code;
		this.message = message;
	}

}
