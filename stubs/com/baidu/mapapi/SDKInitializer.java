// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: SDK start-up state.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.StandInPlaces;

/** Records the application context, the privacy consent and the coordinate type. */
public class SDKInitializer {
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    /**
     * Only the context is kept; no key check is made, unlike the SDK.
     */
    public static synchronized void initialize(Context ctx) {
        StandInPlaces.setContext(ctx);
    }

    public static synchronized void setAgreePrivacy(Context ctx, boolean agree) {
        StandInPlaces.setContext(ctx);
        agreePrivacy = agree;
    }

    public static synchronized void setCoordType(CoordType type) {
        coordType = type;
    }

    public static synchronized CoordType getCoordType() {
        return coordType;
    }
}
