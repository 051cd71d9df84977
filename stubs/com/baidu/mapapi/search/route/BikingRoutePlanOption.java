// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a riding route request.
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption {
    public PlanNode mFrom;
    public PlanNode mTo;
    /** 0 a bicycle, 1 an electric bike. */
    public int mRidingType;

    public BikingRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }

    public BikingRoutePlanOption ridingType(int ridingType) {
        mRidingType = ridingType;
        return this;
    }
}
