/*
 * Car controller that adds nothing to BaseProNaviView. Its constructor forwards the activity,
 * route data, config and sub view unchanged.
 */
package com.baidu.navisdk.pronavi.car;

import android.app.Activity;

import com.baidu.navisdk.framework.data.NavRouteData;
import com.baidu.navisdk.module.pronavi.model.ProNaviConfig;
import com.baidu.navisdk.pronavi.ui.base.BaseProNaviView;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;

import g.m0_2;

public class CarProNaviController extends BaseProNaviView {

    public CarProNaviController(@m0_2 Activity activity, @m0_2 NavRouteData routeData,
                                ProNaviConfig config, RouteGuideSubView subView) {
        super(activity, routeData, config, subView);
    }

}
