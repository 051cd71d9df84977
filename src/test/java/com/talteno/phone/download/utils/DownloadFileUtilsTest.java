/*
 * Serves a fixed body from the JDK's built-in HTTP server on a free loopback port and downloads it
 * into the OTA folder with DownloadFileUtils. When the MD5 does not match, neither the file nor
 * its .tmp partial is left behind. A matching download is stored under the URL's last path
 * segment, and getDownloadedFile returns it again only for that MD5.
 */
package com.talteno.phone.download.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Downloads from a local HTTP server: a file keeps its name only when its MD5 is the expected one. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileUtilsTest {
  private static final byte[] BODY = "firmware image".getBytes(StandardCharsets.UTF_8);

  private HttpServer server;
  private String url;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port, and a backlog of 0 means the default backlog.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/files/ota.bin", exchange -> {
      // The content length is given up front, so the client reads exactly BODY.length bytes.
      exchange.sendResponseHeaders(200, BODY.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(BODY);
      }
    });
    server.start();
    url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/ota.bin";
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void keepsAMatchingFileAndRejectsAWrongMd5() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File folder = DownloadFileUtils.getDownloadFile(context, "OTA");

    // A wrong MD5 makes downloadFile return null.
    assertNull(DownloadFileUtils.downloadFile(context, "0123456789abcdef0123456789abcdef", url, "OTA"));
    assertFalse(new File(folder, "ota.bin").exists());
    assertFalse(new File(folder, "ota.bin.tmp").exists());

    // Lowercase hex of the body's real MD5, the digest the download has to match.
    String md5 = hex(MessageDigest.getInstance("MD5").digest(BODY));
    File file = DownloadFileUtils.downloadFile(context, md5, url, "OTA");
    assertEquals(new File(folder, "ota.bin"), file);
    assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    assertEquals(file, DownloadFileUtils.getDownloadedFile(context, md5, url, "OTA"));
    // A stored file is returned only when the MD5 asked for matches it.
    assertNull(DownloadFileUtils.getDownloadedFile(context, "0123456789abcdef0123456789abcdef", url, "OTA"));

    // Deleting the folder with null as the second argument also removes the downloaded file inside
    // it.
    DownloadFileUtils.deleteFile(folder, null);
    assertFalse(file.exists());
  }

  private static String hex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes) {
      // %02x keeps leading zeros, so each byte becomes two lowercase hex digits.
      sb.append(String.format("%02x", b));
    }
    return sb.toString();
  }
}
