/*
 * Maps both scan results and saved configurations onto the same four security strings. WifiUtils
 * can then compare a scan with saved networks by plain string equality.
 */
package com.talteno.phone.data.ap.utils.v1;

import android.net.wifi.ScanResult;

/**
 * Reads a scan result's security from its capabilities string ("[WPA2-PSK-CCMP][ESS]" gives PSK,
 * "[ESS]" gives OPEN).
 */
public class WifiSecurityHelper {
	public static final String OPEN = "OPEN";
	public static final String WEP = "WEP";
	public static final String PSK = "PSK";
	public static final String EAP = "EAP";

	/**
	 * The security the access point asks for, which decides whether a password is needed.
	 */
	public String getPassword(ScanResult scanResult) {
		// A null capabilities string is read as empty, which matches no token and gives OPEN.
		String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
		// The first match wins, checked as WEP, then PSK, then EAP; "[WPA2-EAP-CCMP]" contains EAP
		// but not PSK, so it gives EAP.
		if (capabilities.contains(WEP)) {
			return WEP;
		} else if (capabilities.contains(PSK)) {
			return PSK;
		} else if (capabilities.contains(EAP)) {
			return EAP;
		}
		return OPEN;
	}

	public boolean isOpenSecurity(String security) {
		return OPEN.equals(security);
	}

	/**
	 * The security a saved configuration was made with, in the same terms as getPassword.
	 */
	public String getSecurity(android.net.wifi.WifiConfiguration config) {
		if (config.allowedKeyManagement.get(android.net.wifi.WifiConfiguration.KeyMgmt.WPA_PSK)) {
			return PSK;
		} else if (config.allowedKeyManagement.get(android.net.wifi.WifiConfiguration.KeyMgmt.WPA_EAP)
				|| config.allowedKeyManagement.get(android.net.wifi.WifiConfiguration.KeyMgmt.IEEE8021X)) {
			return EAP;
		}
		// With no WPA key management set, a first WEP key marks the configuration as WEP;
		// otherwise it counts as open.
		return config.wepKeys[0] != null ? WEP : OPEN;
	}
}
