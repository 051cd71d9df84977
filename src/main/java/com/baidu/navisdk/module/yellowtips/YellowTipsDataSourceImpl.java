/*
 * Supplies the yellow-tips module with its stored settings and flags by forwarding each call to
 * BNSettingManager, RoutePreferenceManager or NaviCommonHelper. It keeps no state of its own, so
 * every value is read fresh on each call. The one exception is the default tip type, which is a
 * constant.
 */
package com.baidu.navisdk.module.yellowtips;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.NaviCommonHelper;
import com.baidu.navisdk.module.routepreference.RoutePreferenceManager;
import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipsDataSource;

public final class YellowTipsDataSourceImpl implements YellowTipsDataSource {

    // region DataSource: 获取和设置

    @Override
    public boolean saveLocalPreference(int prefer, String subtitle) {
        // The stored preference and subtitle are written together, and the boolean from the
        // settings manager is passed back unchanged.
        return BNSettingManager.saveLocalPreferenceLocal(prefer, subtitle);
    }

    @Override
    public void setRoutePreferenceFlag(boolean flag) {
        // Goes through the RoutePreferenceManager singleton, so this flag is the one
        // isRoutePreferenceEnabled later reads.
        RoutePreferenceManager.getInstance().setRoutePreferenceFlag(flag);
    }

    @Override
    public boolean isRoutePreferenceEnabled() {
        return RoutePreferenceManager.getInstance().isRoutePreferenceEnabled();
    }

    @Override
    public int getRouteSearchPreference() {
        return BNSettingManager.getLastRouteSearchMCarPrefer();
    }

    @Override
    public String getPreferenceSubTitle() {
        return BNSettingManager.getPreferenceLocalSubTitle();
    }

    @Override
    public int getPreferenceCountTime() {
        return BNSettingManager.getPreferenceLocalCountTime();
    }

    @Override
    public String getCarPlateNumber() {
        return NaviCommonHelper.getCarPlateNumber();
    }

    @Override
    public int getDefaultTipType() {
        // Always 1 and read from no stored setting, unlike the other getters.
        return 1;
    }

    @Override
    public boolean getPreferenceRedPoint() {
        return BNSettingManager.getPreferenceLocalRedPoint();
    }

    // endregion DataSource: 获取和设置
}
