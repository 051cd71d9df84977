/*
 * Static conversions only, with a private constructor so nothing is instantiated. Each reader
 * masks bytes with 0xFF before shifting; without the mask, 0xFF would sign-extend to -1 instead of
 * giving 255.
 */
package util;

/**
 * Big-endian conversions for the BLE packet header: the request id is four bytes and the payload
 * length two, most significant byte first, on both the sending and the receiving side.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** Four bytes, most significant first, to an int. */
    public static int bytesToInt(byte[] bytes) {
        // Reads only the first four bytes, and a shorter array throws; for example, {0x00, 0x00,
        // 0x01, 0x02} gives 258.
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /** The inverse of bytesToInt. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** Two bytes, most significant first, to an unsigned value from 0 to 65535. */
    public static int twoBytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /** The inverse of twoBytesToInt; only the low 16 bits of value are kept. */
    public static byte[] intToTwoBytes(int value) {
        // Values above 65535 wrap: intToTwoBytes(70000) gives {0x11, 0x70}, which reads back as
        // 4464.
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }
}
