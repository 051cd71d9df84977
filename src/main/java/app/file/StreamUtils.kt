/*
 * Byte-stream helpers. readLine reads one line from a pushback stream, ending at \n, \r or \r\n,
 * and turns each byte directly into one char. readBytes loads a whole stream into memory, and
 * writeBytes writes a byte array to a file.
 */
package app.file

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PushbackInputStream

object StreamUtils {

    @Throws(IOException::class)
    @JvmStatic
    fun readLine(inStream: PushbackInputStream): String? {
        // The buffer starts at 128 chars and grows by 128 whenever it fills.
        var buf = CharArray(128)
        var room = buf.size
        var offset = 0
        var c: Int
        loop@ while (true) {
            c = inStream.read()
            when (c) {
                -1, '\n'.toInt() -> break@loop
                '\r'.toInt() -> {
                    // 吞掉 \r 之后紧跟的 \n
                    val c2 = inStream.read()
                    if (c2 != '\n'.toInt() && c2 != -1) {
                        // A byte after \r that is not \n is pushed back, so the next call starts
                        // with it. This needs a pushback buffer of at least one byte.
                        inStream.unread(c2)
                    }
                    break@loop
                }
                else -> {
                    // room counts the free slots. At the 129th char, offset is 128, the new buffer
                    // holds 256, and 127 slots remain after this char is stored.
                    if (--room < 0) {
                        val newBuf = CharArray(offset + 128)
                        room = newBuf.size - offset - 1
                        System.arraycopy(buf, 0, newBuf, 0, offset)
                        buf = newBuf
                    }
                    buf[offset++] = c.toChar()
                }
            }
        }
        // null means end of stream with nothing read. An empty line returns "".
        if (c == -1 && offset == 0) {
            return null
        }
        return String(buf, 0, offset)
    }

    @Throws(Exception::class)
    fun readBytes(inStream: InputStream): ByteArray {
        val outSteam = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = 0
        // Copies in chunks of up to 1024 bytes until read returns -1.
        while (inStream.read(buffer).also { len = it } != -1) {
            outSteam.write(buffer, 0, len)
        }
        outSteam.close()
        // The input stream is closed here, so callers cannot read from it afterwards.
        inStream.close()
        return outSteam.toByteArray()
    }

    @Throws(Exception::class)
    fun writeBytes(file: File?, bytes: ByteArray?) {
        // FileOutputStream replaces any existing contents of the file.
        val outputStream = FileOutputStream(file)
        outputStream.write(bytes)
        outputStream.close()
    }
}
