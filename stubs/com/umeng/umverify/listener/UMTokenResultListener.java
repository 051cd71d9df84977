// Stand-in for the Umeng one-key login SDK (com.umeng.umsdk:verify): not served by the registries here.
package com.umeng.umverify.listener;

/** Receives the environment check and token results, each as a JSON string (see UMTokenRet). */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
