/*
 * Watches one DownloadManager entry, chosen by id, and turns each content change into a Handler
 * Message whose what is the DownloadManager STATUS_* value. Running updates carry the percent
 * complete in arg1. Success and failure are sent only once per observer because of the finished
 * flag. The same Handler both runs onChange, as the ContentObserver's handler, and receives the
 * status messages.
 */
package com.talteno.phone.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talteno.base.utils.LogUtils;

/**
 * Observe changes of download.
 */
public class DownloadProgressObserver extends ContentObserver {

  private final DownloadManager downloadManager;

  private final Handler handler;

  private final DownloadManager.Query query;

  /**
   * Canonical class name, used as the log tag.
   */
  private final String tag = getClass().getCanonicalName();

  /**
   * Set after the first SUCCESSFUL or FAILED status and never reset, so one observer serves one
   * download only.
   */
  private boolean finished = false;

  /**
   * The query filtered by id is built once here and reused on every change.
   */
  public DownloadProgressObserver(Handler handler, DownloadManager manager, long id) {
    super(handler);
    this.handler = handler;
    downloadManager = manager;
    query = new DownloadManager.Query().setFilterById(id);
  }

  /**
   * Suppresses the lint warning that getColumnIndex may return -1.
   */
  @SuppressLint("Range")
  private void queryStatus() {
    // Any exception while querying is printed and swallowed, so that change sends no message.
    try {
      //查询下载信息
      Cursor cursor = downloadManager.query(query);
      // A null cursor ends this change with no message.
      if (cursor == null) {
        return;
      }
      try {
        // Only the first row is read; filtering by one id yields at most one row.
        if (cursor.moveToNext()) {
          //下载状态
          int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
          //下载的总文件大小
          long sumBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
          //已经下载的字节
          long downBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
          // Stays 0 when the total size is 0; e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
          int percentage = 0;
          if (sumBytes != 0) {
            percentage = (int) ((downBytes * 100) / sumBytes);
          }

          Log.d(tag, String.valueOf(percentage));
          switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
              // DownloadManager can report SUCCESSFUL again on later changes; the flag keeps the
              // handler from getting the message twice.
              if (!finished) {
                handler.sendEmptyMessage(DownloadManager.STATUS_SUCCESSFUL);
                LogUtils.logWithTag(tag, "STATUS_SUCCESSFUL");
              }
              finished = true;

              break;
            // Paused and pending, unlike the terminal states, are re-sent on every change while
            // they last.
            case DownloadManager.STATUS_PAUSED:
              handler.sendEmptyMessage(DownloadManager.STATUS_PAUSED);
              LogUtils.logWithTag(tag, "STATUS_PAUSED");

              break;
            case DownloadManager.STATUS_PENDING:
              handler.sendEmptyMessage(DownloadManager.STATUS_PENDING);
              LogUtils.logWithTag(tag, "STATUS_PENDING");

              break;
            case DownloadManager.STATUS_RUNNING:
              // Message.obtain takes a pooled Message; arg1 carries the percentage computed above.
              Message message = Message.obtain();
              message.what = DownloadManager.STATUS_RUNNING;
              message.arg1 = percentage;
              handler.sendMessage(message);

              break;
            case DownloadManager.STATUS_FAILED:
              if (!finished) {
                handler.sendEmptyMessage(DownloadManager.STATUS_FAILED);
                LogUtils.logWithTag(tag, "STATUS_FAILED");
              }
              finished = true;

              break;
          }
        }
      } finally {
        // Closes the cursor even when reading a column throws.
        cursor.close();
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onChange(boolean selfChange) {
    // Runs on the handler's thread and re-queries the status on each change notification.
    super.onChange(selfChange);
    queryStatus();
  }
}
