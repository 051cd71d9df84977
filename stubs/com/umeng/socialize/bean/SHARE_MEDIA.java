// Stand-in for Umeng share / third-party login (com.umeng.umsdk:share-core, share-wx): not served by the registries here.
package com.umeng.socialize.bean;

/** The platforms a share or sign-in goes to. */
public enum SHARE_MEDIA {
    /**
     * Only WEIXIN is defined in this stub, unlike the Umeng SDK's enum, which also lists other
     * platforms such as QQ and SINA.
     */
    WEIXIN
}
