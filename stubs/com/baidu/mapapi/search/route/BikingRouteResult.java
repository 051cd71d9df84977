// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a planned riding route answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** The suggested lines, best first; empty unless error is NO_ERROR. */
public class BikingRouteResult extends SearchResult {
    private List<BikingRouteLine> routeLines = new ArrayList<>();

    public BikingRouteResult() {
    }

    BikingRouteResult(ERRORNO error) {
        super(error);
    }

    public List<BikingRouteLine> getRouteLines() {
        return routeLines;
    }

    public void setRouteLines(List<BikingRouteLine> routeLines) {
        this.routeLines = routeLines;
    }
}
