// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a geocoding request.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
