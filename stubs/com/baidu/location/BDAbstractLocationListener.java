// Stand-in for the Baidu location SDK (com.baidu.lbsyun), which no registry here serves: receives locations.
package com.baidu.location;

/**
 * Only onReceiveLocation is declared here; the SDK's listener class also has other optional
 * callbacks, such as onLocDiagnosticMessage.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
