// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a route planning end point.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/** A point to plan from or to: a location, or a place named in a city. */
public class PlanNode {
    private final LatLng location;
    private final String city;
    private final String name;

    private PlanNode(LatLng location, String city, String name) {
        this.location = location;
        this.city = city;
        this.name = name;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location, null, null);
    }

    public static PlanNode withCityNameAndPlaceName(String city, String placeName) {
        return new PlanNode(null, city, placeName);
    }

    public LatLng getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }
}
