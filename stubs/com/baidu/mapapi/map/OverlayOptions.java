// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: what an overlay is made from.
package com.baidu.mapapi.map;

import android.os.Bundle;

/** Options an Overlay is created from by BaiduMap.addOverlay; the overlay remembers them. */
public abstract class OverlayOptions {
    int zIndex;
    boolean visible = true;
    Bundle extraInfo;

    abstract Overlay createOverlay();

    Overlay fill(Overlay overlay) {
        overlay.zIndex = zIndex;
        overlay.visible = visible;
        overlay.extraInfo = extraInfo;
        return overlay;
    }
}
