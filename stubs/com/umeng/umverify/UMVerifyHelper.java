// Stand-in for the Umeng one-key login SDK (com.umeng.umsdk:verify): not served by the registries here.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

/**
 * One-key login helper. Nothing is sent to a carrier: the environment check answers as the static
 * setting {@link #envAvailable} says (default: not available). Results arrive later on the main
 * thread, as the SDK's do, never inside the call that asks for them.
 */
public class UMVerifyHelper {
    /** Stand-in setting: whether this device passes the one-key environment check. */
    public static volatile boolean envAvailable = false;

    /**
     * Stand-in setting: the number of this device's SIM card. Tapping the login page's one-key button
     * gives a token for it.
     */
    public static volatile String phoneNumber = "13900000000";

    /** What the user does on the login page. */
    public enum PageAction { ONE_KEY_LOGIN, SWITCH, CANCEL }

    /** Stand-in setting: what the user does on the login page (default: one-key login). */
    public static volatile PageAction pageAction = PageAction.ONE_KEY_LOGIN;

    public static final String CODE_ENV_CHECK_SUCCESS = "600024";
    public static final String CODE_ENV_CHECK_FAIL = "600025";
    public static final String CODE_TOKEN_SUCCESS = "600000";
    public static final String CODE_START_AUTH_PAGE_SUCCESS = "600001";
    public static final String CODE_START_AUTH_PAGE_FAIL = "600002";
    public static final String CODE_USER_CANCEL = "700000";
    public static final String CODE_USER_SWITCH = "700001";

    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private String authSdkInfo;
    private boolean loginPageShown;
    private boolean loginLoadingShown;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.authSdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    /** Checks whether one-key login can run here and reports it to the auth listener. */
    public void checkEnvAvailable(int type) {
        // The type argument is ignored in this stub, whereas the SDK uses it to choose which
        // service's environment to check, such as login or number verification.
        final UMTokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        final boolean ok = envAvailable && authSdkInfo != null && !authSdkInfo.isEmpty();
        final UMTokenRet ret = new UMTokenRet();
        ret.setCode(ok ? CODE_ENV_CHECK_SUCCESS : CODE_ENV_CHECK_FAIL);
        ret.setMsg(ok ? "终端支持认证" : "终端环境检查失败");
        main.post(() -> {
            if (ok) {
                listener.onTokenSuccess(ret.toJsonString());
            } else {
                listener.onTokenFailed(ret.toJsonString());
            }
        });
    }

    /** Warms up the login page; succeeds only where the environment check passes. */
    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final boolean ok = envAvailable;
        main.post(() -> {
            if (ok) {
                listener.onTokenSuccess("stand-in");
            } else {
                UMTokenRet ret = new UMTokenRet();
                ret.setCode(CODE_ENV_CHECK_FAIL);
                ret.setMsg("终端环境检查失败");
                listener.onTokenFailed("stand-in", ret.toJsonString());
            }
        });
    }

    /**
     * Opens the login page and reports to the auth listener: the page shown, then the token for
     * {@link #phoneNumber} or the user's cancel or switch ({@link #pageAction}). Where the
     * environment check fails, the page does not open.
     */
    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        if (!envAvailable) {
            main.post(() -> listener.onTokenFailed(result(CODE_START_AUTH_PAGE_FAIL, "唤起授权页失败", null)));
            return;
        }
        final PageAction action = pageAction;
        final String number = phoneNumber;
        // No page is drawn in this stub: loginPageShown only records it as open. The SDK instead
        // starts its own authorization page, and the timeout and context are ignored here.
        main.post(() -> {
            loginPageShown = true;
            listener.onTokenSuccess(result(CODE_START_AUTH_PAGE_SUCCESS, "唤起授权页成功", null));
        });
        main.post(() -> {
            switch (action) {
                case ONE_KEY_LOGIN:
                    loginLoadingShown = true;
                    // The token here simply carries the configured number in readable form, unlike
                    // the SDK's carrier token, which the app's server must exchange for the phone
                    // number.
                    listener.onTokenSuccess(result(CODE_TOKEN_SUCCESS, "获取token成功", "umverify-" + number));
                    break;
                case SWITCH:
                    loginPageShown = false;
                    listener.onTokenFailed(result(CODE_USER_SWITCH, "用户切换其他登录方式", null));
                    break;
                default:
                    loginPageShown = false;
                    listener.onTokenFailed(result(CODE_USER_CANCEL, "用户取消登录", null));
            }
        });
    }

    private static String result(String code, String msg, String token) {
        UMTokenRet ret = new UMTokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        return ret.toJsonString();
    }

    public void hideLoginLoading() {
        // This only clears a flag in this stub, whereas in the SDK it hides the loading view shown
        // on the authorization page.
        loginLoadingShown = false;
    }

    public void quitLoginPage() {
        // This only clears flags in this stub, whereas in the SDK it closes the authorization
        // page.
        loginPageShown = false;
        loginLoadingShown = false;
    }
}
