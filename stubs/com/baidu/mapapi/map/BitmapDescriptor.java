// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a marker icon.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.common.StandInPlaces;

import java.io.InputStream;

/** An icon named by a drawable id, an asset file or a bitmap; the bitmap is made when first asked for. */
public final class BitmapDescriptor {
    final int resourceId;
    final String assetName;
    private Bitmap bitmap;
    private boolean loaded;

    BitmapDescriptor(int resourceId, String assetName, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.assetName = assetName;
        this.bitmap = bitmap;
        this.loaded = bitmap != null;
    }

    /** The icon's bitmap, or null when its drawable or asset cannot be read. */
    public Bitmap getBitmap() {
        if (!loaded) {
            loaded = true;
            bitmap = load(StandInPlaces.context());
        }
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        loaded = false;
    }

    private Bitmap load(Context context) {
        if (context == null) {
            return null;
        }
        try {
            if (resourceId != 0) {
                Drawable drawable = context.getDrawable(resourceId);
                if (drawable == null) {
                    return null;
                }
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
                Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(out));
                return out;
            }
            if (assetName != null) {
                try (InputStream in = context.getAssets().open(assetName)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
