// Stand-in for Umeng share / third-party login (com.umeng.umsdk:share-core, share-wx): not served by the registries here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in. No platform app is reached: the answer is the one this stand-in is set up
 * with ({@link #setUpProfile}, {@link #setUpError}, {@link #setUpCancel}; default: the user
 * cancels). onStart comes first, the answer after it, both later on the main thread.
 */
public class UMShareAPI {
    /** Action code of a user-profile request. */
    public static final int ACTION_GET_PROFILE = 2;

    /**
     * The common SDK (UMConfigure.init) takes a UMShareAPI without a field of this name for a share SDK
     * older than 7.1.0 and toasts so; this stand-in stands for one that it accepts.
     */
    private static boolean isZyb = true;

    private static UMShareAPI instance;
    private static Map<String, String> profile;
    private static String errorMessage;

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Stand-in: the next sign-ins complete with this profile (keys such as openid, screen_name). */
    public static synchronized void setUpProfile(Map<String, String> userProfile) {
        profile = new HashMap<>(userProfile);
        errorMessage = null;
    }

    /** Stand-in: the next sign-ins fail with this message. */
    public static synchronized void setUpError(String message) {
        profile = null;
        errorMessage = message;
    }

    /** Stand-in: the next sign-ins are cancelled by the user (the default). */
    public static synchronized void setUpCancel() {
        profile = null;
        errorMessage = null;
    }

    /**
     * The activity argument is ignored in this stub, whereas the SDK uses it to open the
     * platform's own app for authorization.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> answer;
        final String error;
        synchronized (UMShareAPI.class) {
            answer = profile == null ? null : new HashMap<>(profile);
            error = errorMessage;
        }
        main.post(() -> {
            listener.onStart(platform);
            if (answer != null) {
                listener.onComplete(platform, ACTION_GET_PROFILE, answer);
            } else if (error != null) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(error));
            } else {
                listener.onCancel(platform, ACTION_GET_PROFILE);
            }
        });
    }
}
