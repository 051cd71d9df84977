// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: one stretch of a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A stretch of a route: its length in metres, its time in seconds, the points it runs through, and
 * (for walking and riding steps) its entrance and exit, heading getDirection() degrees clockwise from north.
 */
public class RouteStep {
    int distance;
    int duration;
    String name;
    protected List<LatLng> mWayPoints;
    /**
     * Entrance, exit and direction sit on the base class here; in the SDK only WalkingStep and
     * BikingStep have them.
     */
    private RouteNode entrance;
    private RouteNode exit;
    private int direction;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LatLng> getWayPoints() {
        return mWayPoints;
    }

    public void setWayPoints(List<LatLng> wayPoints) {
        mWayPoints = wayPoints;
    }

    public RouteNode getEntrance() {
        return entrance;
    }

    public void setEntrance(RouteNode entrance) {
        this.entrance = entrance;
    }

    public RouteNode getExit() {
        return exit;
    }

    public void setExit(RouteNode exit) {
        this.exit = exit;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
