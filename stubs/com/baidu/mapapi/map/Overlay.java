// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a shape on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

/** A shape a BaiduMap holds; remove() takes it off that map. */
public abstract class Overlay {
    int zIndex;
    boolean visible = true;
    Bundle extraInfo;
    BaiduMap map;

    public void remove() {
        if (map != null) {
            BaiduMap owner = map;
            map = null;
            owner.removeOverlay(this);
        }
    }

    public boolean isRemoved() {
        return map == null;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    void changed() {
        if (map != null) {
            map.redraw();
        }
    }
}
