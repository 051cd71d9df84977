/*
 * Connects the phone to an access point found by a scan. connectNewNetwork classifies the scan
 * result with the shared WifiSecurityHelper, makes room among the saved open networks and saves a
 * configuration built by WifiHelper. It then hands the new id to connectConfiguredNetwork.
 * findConfiguredNetwork lets a caller reuse an existing saved entry instead, matching on quoted
 * SSID and security string.
 */
package com.talteno.phone.data.ap.utils.v1;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.talteno.phone.data.ap.utils.WifiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved-network lookups and connects through the legacy WifiManager configuration API.
 */
public final class WifiUtils {
	public static final WifiSecurityHelper securityHelper = new WifiSecurityHelper();

	private WifiUtils() {
	}

	/**
	 * The saved configuration with the scan result's SSID (quoted, as saved) and the given
	 * security, or null.
	 */
	public static WifiConfiguration findConfiguredNetwork(WifiManager wifiManager, ScanResult scanResult, String security) {
		List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
		if (configs == null) return null;
		// Saved SSIDs carry surrounding quotes, so the bare scan SSID is quoted before comparing;
		// MyAp becomes "MyAp".
		String ssid = "\"" + scanResult.SSID + "\"";
		for (WifiConfiguration config : configs) {
			if (ssid.equals(config.SSID) && securityHelper.getSecurity(config).equals(security)) {
				return config;
			}
		}
		return null;
	}

	/**
	 * Saves and enables a new configuration for the scan result; password is null for an open
	 * network. Saved open networks beyond maxAps are removed first, oldest (lowest id) first.
	 */
	public static boolean connectNewNetwork(Context context, WifiManager wifiManager, ScanResult scanResult, String password, int maxAps) {
		String security = securityHelper.getPassword(scanResult);
		if (securityHelper.isOpenSecurity(security)) {
			// maxAps - 1 leaves room for the network about to be added. With maxAps 3 and five
			// saved open networks, the three lowest ids are removed, leaving two plus the new one.
			trimOpenNetworks(wifiManager, maxAps - 1);
		}
		// Anything neither open nor WEP, EAP included, is configured as WPA.
		int type = securityHelper.isOpenSecurity(security) ? WifiHelper.SECURITY_OPEN
				: WifiSecurityHelper.WEP.equals(security) ? WifiHelper.SECURITY_WEP : WifiHelper.SECURITY_WPA;
		WifiConfiguration config = WifiHelper.createWifiConfiguration(scanResult.SSID, password, type);
		int netId = wifiManager.addNetwork(config);
		// -1 is addNetwork's failure value; nothing is enabled in that case.
		if (netId == -1) return false;
		// Copies the id the saved entry was given, so that connectConfiguredNetwork enables that
		// entry.
		config.networkId = netId;
		return connectConfiguredNetwork(context, wifiManager, config, false);
	}

	/**
	 * Enables the saved configuration alone, then reconnects (or reassociates when asked).
	 */
	public static boolean connectConfiguredNetwork(Context context, WifiManager wifiManager, WifiConfiguration config, boolean reassociate) {
		// Returns false when enabling fails; otherwise the result is that of the reconnect or
		// reassociate request, not of the connection itself.
		if (!wifiManager.enableNetwork(config.networkId, true)) return false;
		return reassociate ? wifiManager.reassociate() : wifiManager.reconnect();
	}

	private static void trimOpenNetworks(WifiManager wifiManager, int keep) {
		List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
		if (configs == null) return;
		List<WifiConfiguration> open = new ArrayList<>();
		for (WifiConfiguration config : configs) {
			if (securityHelper.isOpenSecurity(securityHelper.getSecurity(config))) open.add(config);
		}
		// Sorted by networkId so that the loop below removes the lowest ids first.
		open.sort((a, b) -> Integer.compare(a.networkId, b.networkId));
		// Math.max treats a negative keep as 0, so every saved open network is removed. With no
		// more than keep open networks, the loop body never runs.
		for (int i = 0; i < open.size() - Math.max(keep, 0); i++) {
			wifiManager.removeNetwork(open.get(i).networkId);
		}
	}
}
