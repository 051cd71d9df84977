/*
 * Declares what the yellow-tip presenter must offer. This covers lifecycle hooks, starting a route
 * plan with an end node and an optional Bundle, and showing, updating or removing a tip by tip
 * type with a YellowTipsCallback. It also covers setting the text, visibility and enabled state, a
 * set of state queries, and restoring state from a Bundle.
 */
package com.baidu.navisdk.module.yellowtips.interfaces;

import android.os.Bundle;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.module.yellowtips.model.YellowTipsCallback;

import annotation.NonNull;
import annotation.Nullable;

/**
 * YellowTipsPresenter 接口类
 */
public interface YellowTipsPresenter {

    // region 生命周期
    void onResume();

    void onPause();

    void onDestroy();
    // endregion

    // region 设置和更新黄条

    void startRoutePlan(@NonNull RoutePlanNode endNode, @Nullable Bundle bundle);

    /**
     * Tips are chosen by an int tip type, and each call carries a callback, as removeTip and
     * showTip do too.
     */
    void updateTip(int tipType, YellowTipsCallback ctrl);

    void setTipText(String text);

    void setVisible(boolean yes);

    void setTipEnabled(boolean yes);
    // endregion

    // region 业务逻辑

    boolean canShow();

    boolean isEnabled();

    boolean isExpired();

    boolean isLongDistance();

    boolean isTipVisible();

    boolean isShowing();

    void toggle();

    void removeTip(int tipType, YellowTipsCallback ctrl);

    void refresh();

    void hide();

    void reset();

    // endregion

    void dismiss();

    /**
     * Takes a Bundle, the same kind startRoutePlan accepts as its optional extra.
     */
    void restoreState(Bundle bundle);

    void showTip(int tipType, YellowTipsCallback ctrl);
}
