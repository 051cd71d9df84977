package app.media;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import java.io.IOException;

/**
 * Look up for media duration.
 */
public class MediaDurations {

    // covert millisecond to time format
    public static String formatDuration(long timeMs) {
        long cacheTimeSecond = timeMs / 1000L;
        // Anything under one second becomes 1, so it never shows as zero: 500 ms gives 00:01,
        // 61500 ms gives 01:01.
        long playedTime = cacheTimeSecond == 0L ? cacheTimeSecond + 1L : cacheTimeSecond;
        return DateUtils.formatElapsedTime(playedTime);
    }

    // Returns the duration in milliseconds, or 0 if it can't be read.
    public static long getDurationMillis(String path) {
        long duration = 0;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String rawDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes parseLong throw, and any failure leaves the result at 0.
            duration = Long.parseLong(rawDuration);
        } catch (Exception ignored) {

        } finally {
            if(retriever != null){
                try {
                    retriever.release();
                } catch (IOException e) {
                    // A release failure escapes unchecked, even after a successful read.
                    throw rethrowUnchecked(e);
                }
            }
        }

        return duration;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
