// Stand-in for the Umeng one-key login SDK (com.umeng.umsdk:verify): not served by the registries here.
package com.umeng.umverify.listener;

/** Receives the result of warming up the login page. */
public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
