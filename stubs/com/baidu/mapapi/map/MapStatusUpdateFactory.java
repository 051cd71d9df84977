// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: makes map status changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.STATUS);
        update.status = status;
        return update;
    }

    /** Centre on a point at the current zoom. */
    public static MapStatusUpdate newLatLng(LatLng target) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.LATLNG);
        update.target = target;
        return update;
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.LATLNG_ZOOM);
        update.target = target;
        update.zoom = zoom;
        return update;
    }

    /** Centre on the bounds and zoom so they fill the map. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.BOUNDS);
        update.bounds = bounds;
        return update;
    }

    /** Centre on the bounds and zoom so they fill an area of width x height pixels. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.BOUNDS_SIZE);
        update.bounds = bounds;
        update.width = width;
        update.height = height;
        return update;
    }

    /** Zoom so the bounds fill the map less the padding in pixels on each side. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                                 int paddingRight, int paddingBottom) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.BOUNDS_PADDING);
        update.bounds = bounds;
        update.left = paddingLeft;
        update.top = paddingTop;
        update.right = paddingRight;
        update.bottom = paddingBottom;
        return update;
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.ZOOM_TO);
        update.zoom = zoom;
        return update;
    }

    public static MapStatusUpdate zoomIn() {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.ZOOM_BY);
        update.zoom = 1;
        return update;
    }

    public static MapStatusUpdate zoomOut() {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.ZOOM_BY);
        update.zoom = -1;
        return update;
    }
}
