/*
 * Queues files for the system media scanner, one scan request per path or file, or one request for
 * a whole array.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScanHelper {

    public static void scanPathList(Context ctx, List<String> pathList) {
        for (String path : pathList) {
            scanPaths(ctx, path);
        }
    }

    public static void scanFileArray(Context ctx, File... fileArray) {
        for (File file : fileArray) {
            String filePath = file.getAbsolutePath();
            scanPaths(ctx, filePath);
        }
    }

    public static void scanPaths(Context ctx, String... paths) {
        // Null MIME types and null callback: types come from file extensions and no completion is
        // reported.
        MediaScannerConnection.scanFile(ctx.getApplicationContext(), paths, null, null);
    }
}
