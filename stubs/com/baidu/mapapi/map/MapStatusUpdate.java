// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a change of map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** A change the map applies to its status at its current size (see MapStatusUpdateFactory). */
public final class MapStatusUpdate {
    enum Kind { STATUS, LATLNG, LATLNG_ZOOM, BOUNDS, BOUNDS_SIZE, BOUNDS_PADDING, ZOOM_TO, ZOOM_BY }

    final Kind kind;
    MapStatus status;
    LatLng target;
    LatLngBounds bounds;
    float zoom;
    int width, height;
    int left, top, right, bottom;

    MapStatusUpdate(Kind kind) {
        this.kind = kind;
    }

    /** The status after this change, for a map of width x height pixels now showing current. */
    MapStatus apply(MapStatus current, int mapWidth, int mapHeight) {
        switch (kind) {
            case STATUS:
                return new MapStatus(status.target, status.zoom, status.rotate, status.overlook, mapWidth, mapHeight);
            case LATLNG:
                return new MapStatus(target, current.zoom, current.rotate, current.overlook, mapWidth, mapHeight);
            case LATLNG_ZOOM:
                return new MapStatus(target, zoom, current.rotate, current.overlook, mapWidth, mapHeight);
            case ZOOM_TO:
                return new MapStatus(current.target, zoom, current.rotate, current.overlook, mapWidth, mapHeight);
            case ZOOM_BY:
                return new MapStatus(current.target, current.zoom + zoom, current.rotate, current.overlook, mapWidth, mapHeight);
            case BOUNDS:
                return fit(current, mapWidth, mapHeight, 0, 0, 0, 0, mapWidth, mapHeight);
            case BOUNDS_SIZE:
                return fit(current, mapWidth, mapHeight, 0, 0, 0, 0, width, height);
            case BOUNDS_PADDING:
            default:
                return fit(current, mapWidth, mapHeight, left, top, right, bottom, mapWidth, mapHeight);
        }
    }

    /**
     * Zooms so the bounds fill the area of areaWidth x areaHeight less the padding, and centres them
     * in the padded area (uneven padding moves the map centre off the bounds centre).
     */
    private MapStatus fit(MapStatus current, int mapWidth, int mapHeight, int l, int t, int r, int b,
                          int areaWidth, int areaHeight) {
        if (bounds == null) {
            return current;
        }
        double west = MapStatus.worldX(bounds.southwest.longitude), east = MapStatus.worldX(bounds.northeast.longitude);
        double north = MapStatus.worldY(bounds.northeast.latitude), south = MapStatus.worldY(bounds.southwest.latitude);
        double spanX = east - west, spanY = south - north;
        double availableX = Math.max(1, areaWidth - l - r), availableY = Math.max(1, areaHeight - t - b);
        float newZoom;
        if (spanX <= 0 && spanY <= 0) {
            newZoom = current.zoom;
        } else {
            double fitX = spanX > 0 ? availableX / (spanX * MapStatus.TILE) : Double.MAX_VALUE;
            double fitY = spanY > 0 ? availableY / (spanY * MapStatus.TILE) : Double.MAX_VALUE;
            newZoom = MapStatus.clampZoom((float) (Math.log(Math.min(fitX, fitY)) / Math.log(2)));
        }
        double s = MapStatus.scale(newZoom);
        double cx = (west + east) / 2 - (l - r) / 2.0 / s;
        double cy = (north + south) / 2 - (t - b) / 2.0 / s;
        LatLng center = new LatLng(MapStatus.latitude(cy), MapStatus.longitude(cx));
        return new MapStatus(center, newZoom, current.rotate, current.overlook, mapWidth, mapHeight);
    }
}
