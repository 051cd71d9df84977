/*
 * downloadFile first asks getDownloadedFile for a stored copy. Only when there is none does it
 * stream the address into a sibling .tmp file, check it with Md5Util.checkFileMd52 and rename it
 * to the final name. Both methods build the file from getDownloadFile and the same name rule, so a
 * change to one must be made in the other too. deleteFile is separate and works on any file or
 * folder.
 */
package com.talteno.phone.download.utils;

import android.content.Context;
import android.net.Uri;

import com.talteno.base.utils.LogUtils;
import com.talteno.phone.download.ProgressListener;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads files into a named folder of the app's files, keeps only those whose MD5 matches the
 * expected one, finds them again and deletes them. A file is stored under the last segment of the
 * path of the address it was downloaded from.
 */
public final class DownloadFileUtils {

  private DownloadFileUtils() {
  }

  /**
   * The folder that files downloaded under this name go to, created when missing.
   */
  public static File getDownloadFile(Context context, String folder) {
    File dir = context.getExternalFilesDir(folder);
    dir.mkdirs();
    return dir;
  }

  /**
   * The file downloaded from fileUrl into folder, or null when there is none or its MD5 is not
   * md5.
   */
  public static File getDownloadedFile(Context context, String md5, String fileUrl, String folder) {
    // Only the path's last segment names the file: ".../v2/app.apk?x=1" gives "app.apk", so
    // addresses sharing that segment share one file and the MD5 decides which one counts.
    File file = new File(getDownloadFile(context, folder), Uri.parse(fileUrl).getLastPathSegment());
    return Md5Util.checkFileMd52(md5, file) ? file : null;
  }

  /**
   * Blocks while it downloads fileUrl into folder, so call it off the main thread. A file already
   * there with the right MD5 is returned without downloading again. The download goes to a
   * ".tmp" file first and takes the real name only once its MD5 is md5; a file whose MD5 differs,
   * or a failed download, is deleted and gives null.
   */
  public static File downloadFile(Context context, String md5, String fileUrl, String folder) {
    return downloadFile(context, md5, fileUrl, folder, null);
  }

  /**
   * As downloadFile(context, md5, fileUrl, folder), telling listener (when not null) the total
   * (the server's Content-Length, -1 when unknown) and the bytes received after each read.
   */
  public static File downloadFile(Context context, String md5, String fileUrl, String folder,
      ProgressListener listener) {
    File done = getDownloadedFile(context, md5, fileUrl, folder);
    if (done != null) {
      return done;
    }
    File file = new File(getDownloadFile(context, folder), Uri.parse(fileUrl).getLastPathSegment());
    File temp = new File(file.getPath() + ".tmp");
    try {
      URLConnection connection = new URL(fileUrl).openConnection();
      int total = connection.getContentLength();
      // Both streams are closed before the MD5 check, so every written byte is in the file when it
      // is checked.
      try (InputStream in = connection.getInputStream();
           OutputStream out = new FileOutputStream(temp)) {
        byte[] buffer = new byte[64 * 1024];
        int downloaded = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
          out.write(buffer, 0, n);
          downloaded += n;
          if (listener != null) {
            listener.onProgress(total, downloaded);
          }
        }
      }
    } catch (IOException e) {
      // MalformedURLException is an IOException, so a bad address also lands here, and the partial
      // temp is removed.
      LogUtils.log("downloadFile()>> " + fileUrl + " failed: " + e);
      temp.delete();
      return null;
    }
    if (!Md5Util.checkFileMd52(md5, temp)) {
      LogUtils.log("downloadFile()>> " + fileUrl + " md5 mismatch, deleted");
      temp.delete();
      return null;
    }
    // An older file under the final name, one whose MD5 did not match, is removed first; if the
    // rename still fails, the result is null and the checked .tmp stays.
    file.delete();
    return temp.renameTo(file) ? file : null;
  }

  /**
   * Deletes file; a folder loses the entries that filter accepts (all of them when filter is
   * null), recursively, and is itself deleted once empty. Returns whether file is gone.
   */
  public static boolean deleteFile(File file, FileFilter filter) {
    // listFiles gives null for a plain file, which ends the recursion; the filter applies only to
    // the top folder's entries, since children are cleared with null.
    File[] children = file.listFiles(filter);
    if (children != null) {
      for (File child : children) {
        deleteFile(child, null);
      }
    }
    file.delete();
    // A folder that keeps entries the filter rejected is not deleted and gives false.
    return !file.exists();
  }
}
