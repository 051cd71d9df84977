// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a reverse geocoding request.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int radius = 1000;
    int pageNum = 0;
    int pageSize = 10;
    /**
     * Stored but never read by this stub; in the SDK it chooses whether the newer administrative
     * division data is used.
     */
    int newVersion = 0;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Metres around the location in which places are listed (0 to 1000). */
    public ReverseGeoCodeOption radius(int radius) {
        this.radius = Math.max(0, Math.min(1000, radius));
        return this;
    }

    public ReverseGeoCodeOption pageNum(int pageNum) {
        this.pageNum = Math.max(0, pageNum);
        return this;
    }

    public ReverseGeoCodeOption pageSize(int pageSize) {
        this.pageSize = Math.max(1, Math.min(100, pageSize));
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }
}
