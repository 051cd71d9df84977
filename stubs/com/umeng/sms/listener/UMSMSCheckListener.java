// Stand-in for the Umeng SMS verification SDK (com.umeng.umsdk:sms): not served by the registries here.
package com.umeng.sms.listener;

/** Told the result of checking a submitted code; a success carries the check result as JSON. */
public interface UMSMSCheckListener {
    void checkCodeSuccess(String ret);

    void checkCodeFailed(int code, String msg);
}
