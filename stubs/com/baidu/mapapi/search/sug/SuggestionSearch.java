// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: place suggestions for a
// keyword, answered from the place data file (res/raw/baidu_map_places.json).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.common.StandInPlaces;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests the places whose name or address contains the keyword: the option's city first (only
 * it with citylimit), each group nearest the option's location first. At most 10.
 */
public class SuggestionSearch {
    static final int MAX_SUGGESTIONS = 10;

    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** False when the option has no keyword or the search was destroyed. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.mKeyword == null) {
            return false;
        }
        // The search runs on the calling thread before requestSuggestion returns, and only the
        // listener call goes through StandInPlaces.deliver; the Baidu SDK itself sends the keyword
        // to its online suggestion service.
        final SuggestionResult result = suggest(option);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    static SuggestionResult suggest(SuggestionSearchOption option) {
        boolean cityLimit = option.mCityLimit != null && option.mCityLimit;
        List<StandInPlaces.Place> places = StandInPlaces.search(option.mKeyword, option.mCity, cityLimit, option.mLocation);
        if (places.isEmpty()) {
            return new SuggestionResult(ERRORNO.RESULT_NOT_FOUND);
        }
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (StandInPlaces.Place place : places.subList(0, Math.min(MAX_SUGGESTIONS, places.size()))) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = place.name;
            info.city = place.city;
            info.district = place.district;
            info.pt = place.location;
            info.uid = place.uid;
            info.tag = place.tag;
            info.address = place.address;
            list.add(info);
        }
        SuggestionResult result = new SuggestionResult(ERRORNO.NO_ERROR);
        result.setSuggestions(list);
        return result;
    }
}
