/*
 * Hashes a file with MD5 by streaming it through a DigestInputStream, then writes the 16 digest
 * bytes as a 32-character upper-case hex string. A null file, I/O error or missing algorithm gives
 * null bytes, which toHex turns into an empty string. checkFileMd52 then treats that empty result,
 * or an empty expected value, as a mismatch.
 */
package com.talteno.phone.download.utils;

import android.text.TextUtils;

import com.talteno.base.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 operations.
 */
public class Md5Util {

  /**
   * Indexed by a 4-bit nibble, 0 to 15.
   */
  private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
      'A', 'B', 'C', 'D', 'E', 'F'};

  /**
   * Converts bytes to an upper-case hex string; empty for null or empty input.
   */
  private static String toHex(byte[] bytes) {
    if (bytes == null) {
      return "";
    }

    final int len = bytes.length;
    if (len <= 0) {
      return "";
    }

    // Two hex characters per byte, so a 16-byte digest yields 32 characters.
    char[] hexChars = new char[len << 1];
    int i = 0;
    for (int j = 0; j < len; ++j) {
      // The mask drops sign extension: byte -1 shifts to -1, and & 0x0f makes it 15, so the
      // character is 'F'.
      hexChars[i++] = hexDigits[(bytes[j] >> 4) & 0x0f];
      hexChars[i++] = hexDigits[bytes[j] & 0x0f];
    }

    return new String(hexChars);
  }

  /**
   * @param md5 expected md5 string
   * @param file file to compare
   * @return true if file is exist and matched,or false
   */
  public static boolean checkFileMd52(String md5, File file) {
    // An empty expected value fails at once, without reading the file.
    if (TextUtils.isEmpty(md5)) {
      return false;
    }
    String md5OfFile = getFileMd5(file);
    LogUtils.log("checkFileMd5()>> md5 = " + md5 + ",   md5OfFile = " + md5OfFile);
    if (TextUtils.isEmpty(md5OfFile)) {
      return false;
    }
    // Compared ignoring case because toHex emits upper-case but the expected value may be
    // lower-case.
    return md5.equalsIgnoreCase(md5OfFile);
  }

  /**
   * @param file file to calculate
   * @return md5 bytes
   */
  private static byte[] computeMd5Bytes(final File file) {
    if (file == null) {
      return null;
    }

    DigestInputStream dis = null;
    try {
      FileInputStream fis = new FileInputStream(file);
      MessageDigest md = MessageDigest.getInstance("MD5");
      dis = new DigestInputStream(fis, md);
      // Each read passes its bytes through the digest; the empty loop body only drains the file in
      // 256 KiB chunks.
      byte[] buffer = new byte[256 * 1024]; // 256k
      while (dis.read(buffer) > 0) ;
      md = dis.getMessageDigest();
      // digest() finishes the hash and returns its 16 bytes.
      return md.digest();
    } catch (NoSuchAlgorithmException | IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (dis != null) {
        try {
          dis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Returns an empty string, never null, when hashing fails.
   */
  public static String getFileMd5(File file) {
    return toHex(computeMd5Bytes(file));
  }
}
