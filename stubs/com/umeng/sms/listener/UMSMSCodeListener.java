// Stand-in for the Umeng SMS verification SDK (com.umeng.umsdk:sms): not served by the registries here.
package com.umeng.sms.listener;

/** Told whether a verification code was sent. */
public interface UMSMSCodeListener {
    void getCodeSuccess(String ret);

    void getCodeFailed(int code, String msg);
}
