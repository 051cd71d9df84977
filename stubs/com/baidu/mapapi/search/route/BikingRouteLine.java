// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a riding route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {

    /** One stretch, from its entrance to its exit (see RouteStep). */
    public static class BikingStep extends RouteStep {
    }
}
