/*
 * Base navigation controller on top of BaseProNaviState that holds a message bus, config, logic
 * handler, sub view and state provider for subclasses. Most query methods do not use this object's
 * fields and read global singletons instead: RouteGuideFSM, RouteGuideViewController,
 * RouteGuideUtils and ProNaviConstants. postMessage and removeMessage pass non-null messages to
 * the bus. release clears the references, empties the bus and unregisters from EventBus. After
 * release, getContext falls back to the superclass, and getNaviMode and getSceneType return 1.
 */
package com.baidu.navisdk.pronavi.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.navisdk.framework.data.NavRouteData;
import com.baidu.navisdk.framework.interfaces.NavSdkManager;
import com.baidu.navisdk.framework.interfaces.NavStateProvider;
import com.baidu.navisdk.module.pronavi.ProNaviConstants;
import com.baidu.navisdk.module.pronavi.model.ProNaviConfig;
import com.baidu.navisdk.module.pronavi.msg.ProNaviMessage;
import com.baidu.navisdk.module.pronavi.msg.ProNaviMessageBus;
import com.baidu.navisdk.module.pronavi.msg.ProNaviMessageBusImpl;
import com.baidu.navisdk.pronavi.logic.i.ProNaviLogicHandler;
import com.baidu.navisdk.pronavi.logic.servers.DefaultProNaviServer;
import com.baidu.navisdk.pronavi.state.BaseProNaviState;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.EventBus;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.NaviStatusInfo;

import g.m0_2;
import g.o0_2;

public class ProNaviBaseController extends BaseProNaviState {

    /**
     * Final and created here, so the messageBus null checks below always pass; it is built with
     * the argument 80.
     */
    private final ProNaviMessageBus messageBus = new ProNaviMessageBusImpl(80);
    private Activity activity;
    private ProNaviConfig naviConfig;
    private ProNaviLogicHandler logicHandler;
    private final RouteGuideSubView subView;
    private final NavStateProvider navStateProvider;

    public ProNaviBaseController(@m0_2 Activity activity, String mapState, @m0_2 NavRouteData navRouteData
            , ProNaviConfig config, RouteGuideSubView subView, ProNaviLogicHandler logic) {
        super(activity, mapState, navRouteData);
        naviConfig = config;
        this.activity = activity;
        this.subView = subView;
        // The provider is fetched once, so later changes to NavSdkManager's provider are not seen
        // by this instance.
        this.navStateProvider = NavSdkManager.getInstance().getNavStateProvider();
        logicHandler = logic;
        // A null logic argument is replaced by DefaultProNaviServer, so the handler is non-null
        // until release.
        if (logicHandler == null) {
            logicHandler = new DefaultProNaviServer();
        }
    }

    @Override
    public Context getContext() {
        // The activity becomes null after release, and the superclass context is used from then
        // on.
        if (activity == null) {
            return super.getContext();
        }
        return activity.getApplicationContext();
    }

    public void postMessage(ProNaviMessage message) {
        if (messageBus != null && message != null) {
            messageBus.add(message);
        }
    }

    /**
     * Example: if the current state is "B", the call ("A", "B") returns true. A null array or an
     * empty current state returns false.
     */
    public boolean isInStates(String... targetStates) {
        if (targetStates == null) {
            return false;
        }
        String currentStateName = getCurrentState2();
        // Writes the log only when PRO_NAV debug logging is on.
        if (LogModule.PRO_NAV.d()) {
            LogModule.PRO_NAV.e(getClass().getName(), "isCurrentState: " + currentStateName);
        }
        if (TextUtils.isEmpty(currentStateName)) {
            return false;
        }
        for (String targetState : targetStates) {
            if (currentStateName.equals(targetState)) {
                return true;
            }
        }
        return false;
    }

    public int getNaviMode() {
        if (naviConfig != null) {
            return naviConfig.getNaviMode();
        }
        // Defaults to 1 when no config was given or after release has cleared it; getSceneType
        // uses the same default.
        return 1;
    }

    public int getSceneType() {
        if (naviConfig != null) {
            return naviConfig.getSceneType();
        }
        return 1;
    }

    @Override
    public NaviStatusInfo getNaviStatus() {
        return super.getNaviStatus();
    }

    public void removeMessage(ProNaviMessage message) {
        if (messageBus != null && message != null) {
            messageBus.remove(message);
        }
    }

    @Override
    public void release() {
        // Runs the superclass release first, then drops this class's references.
        super.release();
        activity = null;
        logicHandler = null;
        naviConfig = null;
        // The bus is emptied but kept, so postMessage after release still adds messages to it.
        messageBus.clear();
        EventBus.unregister(this);
    }

    public String getGlassState() {
        return RouteGuideFSM.getCurrentGlassState();
    }

    public int getDisplayMode() {
        return RouteGuideViewController.getInstance().getDisplayMode();
    }

    public String getCurrentState2() {
        return RouteGuideFSM.getInstance().getCurrentState();
    }

    public int getGuideStatus() {
        return RouteGuideUtils.getGuideStatus();
    }

    public ProNaviMessageBus getMessageBus() {
        return messageBus;
    }

    @o0_2
    public NavStateProvider getNavStateProvider() {
        return navStateProvider;
    }

    public RouteGuideSubView getSubView() {
        return subView;
    }

    public boolean isNotDemo() {
        return !RouteGuideUtils.isDemo();
    }

    public boolean isNightMode() {
        return RouteGuideUtils.isNightMode();
    }

    public boolean isCarNavi() {
        // Reads the static ProNaviConstants.naviType, so it does not depend on this controller's
        // config.
        return 2 == ProNaviConstants.naviType;
    }

    public boolean isNaviRunning() {
        return RouteGuideViewController.getInstance().isNaviRunning();
    }
}
