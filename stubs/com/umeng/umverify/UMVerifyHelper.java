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

    public static final String CODE_ENV_CHECK_SUCCESS = "600024";
    public static final String CODE_ENV_CHECK_FAIL = "600025";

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

    public void hideLoginLoading() {
        loginLoadingShown = false;
    }

    public void quitLoginPage() {
        loginPageShown = false;
        loginLoadingShown = false;
    }
}
