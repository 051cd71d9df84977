/*
 * Checks BinaryProtocolCodec framing. encode writes a seven-byte header followed by the UTF-8
 * body. decode reads a header alone back into a map keyed by the codec's KEY_ constants, and it
 * rejects a header of the wrong size.
 */
package com.talteno.phone.data.app.utils.v1.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class BinaryProtocolCodecTest {

  /**
   * Gives encode only what it reads; setStatus does nothing.
   */
  private static Message2 message(int command, int contentType, String body) {
    return new Message2() {
      @Override public byte getCommand() { return (byte) command; }
      @Override public byte getContentType() { return (byte) contentType; }
      @Override public String getBody() { return body; }
      @Override public void setStatus(Status status) { }
    };
  }

  @Test
  public void encodesHeaderThenUtf8BodyAndDecodesTheHeaderBack() throws Exception {
    BinaryProtocolCodec codec = new BinaryProtocolCodec();
    byte[] frame = codec.encode(message(5, 2, "a中"));
    // version, command, content type, body length low byte first, then the 4 UTF-8 bytes.
    assertArrayEquals(new byte[] {1, 5, 2, 4, 0, 0, 0}, Arrays.copyOf(frame, 7));
    // 11 = 7 header bytes + 4 body bytes: "a" takes one UTF-8 byte and "中" takes three.
    assertEquals(11, frame.length);
    // Only the header part of the frame is decoded; the body is not part of the map.
    Map<String, Object> header = codec.decode(Arrays.copyOf(frame, codec.getHeaderLength()));
    assertEquals(1, header.get(BinaryProtocolCodec.KEY_PROTOCOL_VER));
    assertEquals(5, header.get(BinaryProtocolCodec.KEY_COMMAND));
    assertEquals(2, header.get(BinaryProtocolCodec.KEY_CONTENT_TYPE));
    assertEquals(4, header.get(BinaryProtocolCodec.KEY_BODY_LENGTH));
    // 300 does not fit in one byte, so the round trip exercises more than the low byte.
    assertEquals(300, BinaryProtocolCodec.bytesToInt(BinaryProtocolCodec.intToBytes(300)));
  }

  @Test
  public void rejectsAHeaderOfTheWrongSize() {
    // Six bytes is one short of the seven-byte header.
    assertThrows(Exception.class, () -> new BinaryProtocolCodec().decode(new byte[6]));
  }
}
