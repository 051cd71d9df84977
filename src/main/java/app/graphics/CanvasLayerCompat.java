/*
 * Chooses between Canvas.saveLayerAlpha overloads by API level, returning the save count that a
 * later restoreToCount call takes.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Saves an alpha layer, passing the save flags explicitly on older API levels.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayerCompat {

    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        // The test is strictly greater than 21, so API 21 itself still takes the branch that
        // passes ALL_SAVE_FLAG; API 22 and above use the flagless call.
        if(Build.VERSION.SDK_INT > 21){
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }

    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF rect, int alpha) {
        if(Build.VERSION.SDK_INT > 21){
            return canvas.saveLayerAlpha(rect, alpha);
        } else {
            return canvas.saveLayerAlpha(rect, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }

    private CanvasLayerCompat() {
    }
}
