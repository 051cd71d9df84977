// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a walking route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    /** One stretch, from its entrance to its exit (see RouteStep). */
    public static class WalkingStep extends RouteStep {
    }
}
