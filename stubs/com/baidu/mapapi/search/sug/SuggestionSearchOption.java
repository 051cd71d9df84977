// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a place suggestion request.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

public class SuggestionSearchOption {
    public String mCity;
    public String mKeyword;
    public LatLng mLocation;
    public Boolean mCityLimit = false;

    public SuggestionSearchOption city(String city) {
        mCity = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    /** Suggestions nearer this point come first. */
    public SuggestionSearchOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    /** True: only places in the city. */
    public SuggestionSearchOption citylimit(Boolean cityLimit) {
        mCityLimit = cityLimit;
        return this;
    }
}
