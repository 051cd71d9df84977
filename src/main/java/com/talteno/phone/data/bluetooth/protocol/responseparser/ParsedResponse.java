/*
 * Mutable holder for one reassembled reply: its header fields and its body decoded as text.
 */
package com.talteno.phone.data.bluetooth.protocol.responseparser;

public class ParsedResponse {
     public int version;
     public byte command;
     public byte childCommand;
     public int requestId;
     public String body;
}
