// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: the map's gesture switches.
package com.baidu.mapapi.map;

/** Which gestures the map takes; MapView reads scroll and zoom when it handles touches. */
public final class UiSettings {
    /**
     * Only stored: no gesture moves this stub's map, whereas in the SDK these switches govern
     * panning, zooming, rotating and tilting.
     */
    private boolean scroll = true, zoom = true, rotate = true, overlooking = true, compass = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = rotate = overlooking = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scroll;
    }

    public boolean isZoomGesturesEnabled() {
        return zoom;
    }

    public boolean isRotateGesturesEnabled() {
        return rotate;
    }

    public boolean isOverlookingGesturesEnabled() {
        return overlooking;
    }

    public boolean isCompassEnabled() {
        return compass;
    }
}
