package com.talteno.phone.download;

/**
 * Progress listener for downloading.
 */
public interface ProgressListener {
  /**
   * Both values are byte counts: the total first, then the bytes downloaded so far.
   */
  void onProgress(int totalBytes, int downloadedBytes);
}
