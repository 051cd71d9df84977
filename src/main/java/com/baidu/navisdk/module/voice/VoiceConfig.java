/*
 * Holds the settings for a voice request: a timeout, a mode, a title and subtitle, and six
 * identifying strings (app id, key, secret, user, device and session). Every field has a plain
 * getter and setter, and isComplete checks that the identifying strings are set before the config
 * is used.
 */
package com.baidu.navisdk.module.voice;

import android.text.TextUtils;

/**
 * 语音文件参数配置类
 */
public class VoiceConfig {

    /**
     * Defaults to 5000 unless setTimeout replaces it; the unit is not fixed here.
     */
    private int timeout = 5000;

    private String subtitle;

    /**
     * Defaults to 1; the setter accepts any int without a range check.
     */
    private int mode = 1;

    private String appId = null;

    private String appKey = null;

    private String appSecret = null;

    private String userId = null;

    private String deviceId = null;

    private String sessionId = null;
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * True only when all six identifying strings are non-empty; TextUtils.isEmpty counts null and
     * "" alike, so a setter passed "" leaves the config incomplete. Timeout, mode, title and
     * subtitle are not checked, so a config with only the six ids set is complete.
     */
    public boolean isComplete() {
        return !TextUtils.isEmpty(this.getAppId()) && !TextUtils.isEmpty(this.getAppKey()) && !TextUtils.isEmpty(this.getAppSecret()) && !TextUtils.isEmpty(this.getUserId()) && !TextUtils.isEmpty(this.getDeviceId()) && !TextUtils.isEmpty(this.getSessionId());
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getMode() {
        return this.mode;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }
}
