// Stand-in for the Umeng SMS verification SDK (com.umeng.umsdk:sms): not served by the registries here.
package com.umeng.sms;

import android.os.Handler;
import android.os.Looper;

import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * SMS verification. No SMS leaves the device: sending makes a six-digit code and keeps it per
 * phone number (read it with {@link #getSentCode}); checking compares a submitted code with the
 * one kept. Results arrive later on the main thread, never inside the call.
 */
public final class UMSMS {
    private static final Map<String, String> SENT = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UMSMS() {
    }

    /** Stand-in: the code last sent to phone, or null if none is outstanding. */
    public static synchronized String getSentCode(String phone) {
        return SENT.get(phone);
    }

    public static void getVerificationCode(String phone, String templateId, UMSMSCodeListener listener) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            post(() -> listener.getCodeFailed(15, "手机号码格式错误"));
            return;
        }
        if (templateId == null || templateId.isEmpty()) {
            post(() -> listener.getCodeFailed(16, "短信模板为空"));
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        synchronized (UMSMS.class) {
            SENT.put(phone, code);
        }
        post(() -> listener.getCodeSuccess("{\"code\":200,\"success\":true,\"message\":\"OK\"}"));
    }

    public static void commitVerificationCode(String phone, String code, UMSMSCheckListener listener) {
        String sent;
        synchronized (UMSMS.class) {
            sent = SENT.get(phone);
        }
        if (sent == null) {
            post(() -> listener.checkCodeFailed(17, "请先获取验证码"));
            return;
        }
        boolean match = sent.equals(code);
        if (match) {
            synchronized (UMSMS.class) {
                SENT.remove(phone);
            }
        }
        JSONObject result = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("verifyStatus", match);
            if (match) {
                // The token here is a random UUID made on the device, unlike the SDK, where the
                // verification service issues the token for the app's server to confirm.
                data.put("token", UUID.randomUUID().toString());
            }
            result.put("code", 200);
            result.put("success", true);
            result.put("message", match ? "OK" : "验证码错误");
            result.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String text = result.toString();
        post(() -> listener.checkCodeSuccess(text));
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }
}
