// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: where the map looks.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * The map's centre, zoom level (4 to 21, each level doubling the scale of a 256-pixel Web Mercator
 * world), rotation and overlook, and the region a map of the current size shows.
 */
public final class MapStatus {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    static final double TILE = 256;

    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;
    /** The visible region; null until the map has a size. */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, float rotate, float overlook, int width, int height) {
        this.target = target;
        this.zoom = clampZoom(zoom);
        this.rotate = rotate;
        this.overlook = overlook;
        this.bound = width > 0 && height > 0 ? region(target, this.zoom, width, height) : null;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Web Mercator x in [0, 1). */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Web Mercator y in [0, 1], 0 at the north edge. */
    static double worldY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double worldX) {
        return worldX * 360.0 - 180.0;
    }

    static double latitude(double worldY) {
        double n = Math.PI * (1 - 2 * worldY);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Screen pixels per world unit at a zoom level. */
    static double scale(float zoom) {
        return TILE * Math.pow(2, zoom);
    }

    private static LatLngBounds region(LatLng center, float zoom, int width, int height) {
        double s = scale(zoom);
        double cx = worldX(center.longitude), cy = worldY(center.latitude);
        double dx = width / 2.0 / s, dy = height / 2.0 / s;
        return new LatLngBounds.Builder()
                .include(new LatLng(latitude(cy - dy), longitude(cx + dx)))
                .include(new LatLng(latitude(cy + dy), longitude(cx - dx)))
                .build();
    }

    MapStatus withSize(int width, int height) {
        return new MapStatus(target, zoom, rotate, overlook, width, height);
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom + ", rotate: " + rotate + ", overlook: " + overlook;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float rotate;
        private float overlook;

        public Builder() {
            this(BaiduMap.DEFAULT_STATUS);
        }

        public Builder(MapStatus status) {
            target = status.target;
            zoom = status.zoom;
            rotate = status.rotate;
            overlook = status.overlook;
        }

        public Builder target(LatLng target) {
            if (target != null) {
                this.target = target;
            }
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate % 360;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = Math.max(-45, Math.min(0, overlook));
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, rotate, overlook, 0, 0);
        }
    }
}
