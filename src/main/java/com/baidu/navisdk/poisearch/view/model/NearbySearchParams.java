/*
 * Mutable holder for a nearby search location, keyword and category, each with a plain getter and
 * setter.
 */
package com.baidu.navisdk.poisearch.view.model;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/**
 * Nearby 搜索参数
 */
public class NearbySearchParams {

    /**
     * Every field stays null until its setter is called.
     */
    private GeoPoint point;
    private String keyword;
    private String category;

    public void setPoint(GeoPoint point) {
        this.point = point;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCategory() {
        return category;
    }
}
