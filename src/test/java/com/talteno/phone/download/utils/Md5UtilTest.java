/*
 * Checks that Md5Util reports a file's MD5 as uppercase hex. It also checks that checkFileMd52
 * accepts only that digest and refuses a different digest, an empty one, or a file that does not
 * exist.
 */
package com.talteno.phone.download.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Md5UtilTest {

  @Test
  public void matchesAFileOnlyByItsOwnMd5() throws Exception {
    File file = File.createTempFile("md5", ".bin");
    Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
    // The digest comes back in uppercase.
    assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Util.getFileMd5(file));
    assertTrue(Md5Util.checkFileMd52("900150983CD24FB0D6963F7D28E17F72", file));
    assertFalse(Md5Util.checkFileMd52("00000000000000000000000000000000", file));
    assertFalse(Md5Util.checkFileMd52("", file));
    // The path does not exist, so the check fails whatever digest is given.
    assertFalse(Md5Util.checkFileMd52("900150983cd24fb0d6963f7d28e17f72", new File(file.getPath() + ".missing")));
  }
}
