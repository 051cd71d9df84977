/*
 * Wraps WifiManager and ConnectivityManager to join an access point, read the current SSID and
 * DHCP addresses, scan, and switch Wi-Fi on or off. On Android Q and later, connectWpa2Network
 * issues a NetworkRequest built from a WifiNetworkSpecifier and keeps its WifiNetworkCallback in
 * networkCallback. That callback's onAvailable binds the process to the granted network, and its
 * onUnavailable releases the request through disconnectCurrentNetwork. connectNetwork and
 * connectScanResult go through WifiManager configurations instead. The static IS_CONNECT_AP flag
 * is set by the callback and by connectScanResult and cleared by disconnectCurrentNetwork.
 * scanWifi fills the lists that getScanResults and getConfiguredNetworks return.
 */
package com.talteno.phone.data.ap.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.PatternMatcher;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talteno.base.utils.LogUtils;
import com.talteno.phone.data.ap.utils.v1.WifiSecurityHelper;
import com.talteno.phone.data.ap.utils.v1.WifiUtils;
import com.talteno.phone.data.bluetooth.BluetoothHelper;

import java.util.ArrayList;
import java.util.List;

public class WifiHelper {
	/**
	 * Exact capability strings with no security token; filterScanResults keeps only results whose
	 * capabilities equal one of these two.
	 */
	public static final String ESS_CAPABILITY = "[ESS]";
	public static final String WPS_ESS_CAPABILITY = "[WPS][ESS]";

	/**
	 * Selectors for createWifiConfiguration; any other value leaves the configuration with only
	 * its SSID set.
	 */
	public static final int SECURITY_OPEN = 1;
	public static final int SECURITY_WEP = 2;
	public static final int SECURITY_WPA = 3;

	/**
	 * volatile so the double-checked locking in getInstance publishes a fully constructed helper
	 * to other threads.
	 */
	private static volatile WifiHelper instance;
	private final Context context;
	private final WifiManager wifiManager;
	private final ConnectivityManager connectivityManager;
	/**
	 * Non-null only while a Q+ request made by connectWpa2Network is registered;
	 * disconnectCurrentNetwork unregisters it and resets it to null.
	 */
	private WifiNetworkCallback networkCallback;

	/**
	 * Public and static, so it is shared by every WifiHelper instance and any class can read or
	 * write it; isConnectedToAp reads it.
	 */
	public static boolean IS_CONNECT_AP = false;
	/**
	 * Snapshots taken by scanWifi; they stay null until scanWifi first runs.
	 */
	List<ScanResult> scanResults;
	List<WifiConfiguration> configuredNetworks;
	/**
	 * Last value stored by fetchConnectionInfo.
	 */
	WifiInfo connectionInfo;

	public WifiHelper(Context context) {
		// Keeps the application context rather than the one passed in, so the singleton does not
		// hold on to an Activity given to getInstance.
		this.context = context.getApplicationContext();
		this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * SSID, WEP key and pre-shared key are wrapped in double quotes, the form WifiConfiguration
	 * uses for ASCII values; for example, ssid abc is stored as "abc".
	 */
	public static WifiConfiguration createWifiConfiguration(String ssid, String pwd, int securityType) {
		WifiConfiguration wifiConfig = new WifiConfiguration();
		// Every bit set is cleared first, so only the flags of the chosen security type are set
		// below.
		wifiConfig.allowedAuthAlgorithms.clear();
		wifiConfig.allowedGroupCiphers.clear();
		wifiConfig.allowedKeyManagement.clear();
		wifiConfig.allowedPairwiseCiphers.clear();
		wifiConfig.allowedProtocols.clear();
		wifiConfig.SSID = "\"" + ssid + "\"";
		if (securityType == SECURITY_OPEN) { // 验证是否是SECURITY_OPEN类型的wifi.
			wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (securityType == SECURITY_WEP) { // 验证是否是SECURITY_WEP类型的wifi.
			wifiConfig.hiddenSSID = true;
			// The WEP branch puts the key in slot 0 and makes that slot the transmit key.
			wifiConfig.wepKeys[0] = "\"" + pwd + "\"";
			wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
			wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wifiConfig.wepTxKeyIndex = 0;
		} else if (securityType == SECURITY_WPA) { // 验证是否是SECURITY_WPA类型的wifi.
			// The WPA branch configures only WPA-PSK over the WPA protocol with TKIP ciphers, and
			// it marks the network enabled.
			wifiConfig.preSharedKey = "\"" + pwd + "\"";
			wifiConfig.hiddenSSID = true;
			wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
			wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
			wifiConfig.status = WifiConfiguration.Status.ENABLED;
		}
		return wifiConfig;
	}

	/**
	 * Returns the input list itself when it is null or empty. Otherwise it returns a new list
	 * holding only results whose capabilities exactly equal [ESS] or [WPS][ESS]; for example,
	 * [WPA2-PSK-CCMP][ESS] is dropped, and so is a result with null capabilities.
	 */
	public static List<ScanResult> filterScanResults(List<ScanResult> scanResults) {
		if (null == scanResults || scanResults.size() == 0) {
			return scanResults;
		}

		List<ScanResult> result = new ArrayList<>();
		for (ScanResult scanResult : scanResults) {
			if (null != scanResult.capabilities && scanResult.capabilities.equals(ESS_CAPABILITY)) {
				result.add(scanResult);
			} else if (null != scanResult.capabilities && scanResult.capabilities.equals(WPS_ESS_CAPABILITY)) {
				result.add(scanResult);
			}
		}

		return result;
	}

	/**
	 * The outer check skips the lock once the helper exists, and the inner check stops two threads
	 * that both passed the outer one from creating two helpers. The context argument is ignored
	 * after the first call.
	 */
	public static WifiHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (WifiHelper.class) {
				if (instance == null) {
					instance = new WifiHelper(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Drops any helper-made connection first, then adds the configuration and enables it with
	 * attemptConnect true, which disables the other configured networks. The return value only
	 * says whether enableNetwork was accepted; a failed addNetwork yields -1, and that id is still
	 * passed on.
	 */
	public boolean connectNetwork(WifiConfiguration wifiConfiguration) {
		disconnectCurrentNetwork();

		int wcgID = wifiManager.addNetwork(wifiConfiguration);
		return wifiManager.enableNetwork(wcgID, true);
	}

	public void closeWifiIfEnabled() {
		if (wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(false);
		}
	}

	/**
	 * 通过WifiNetworkSpecifier连接目标设备AP
	 *
	 * @param ssid     wifi ssid
	 * @param password 连接密码
	 */
	public void connectWpa2Network(String password, String ssid, ConnectCallback connectCallback) {
		// Read before the disconnect below, so the equality check further down compares against
		// the network that was joined when the call began.
		String currentSSID = getCurrentSsid();
		log("currentSsid = " + currentSSID);
		// An earlier request is released first, so only one WifiNetworkCallback is registered at a
		// time.
		if (networkCallback != null) {
			disconnectCurrentNetwork();
		}
		if (TextUtils.isEmpty(ssid)) {
			IS_CONNECT_AP = false;
			connectCallback.onFail();
			log("result == null");
			return;
		}
		// When the device is already on the target, success is reported without setting
		// IS_CONNECT_AP.
		if (ssid.equals(currentSSID)) {
			connectCallback.onSuccess();
			return;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// PATTERN_PREFIX matches any SSID that starts with ssid; for example, ssid Cam also
			// matches Cam-2. The passphrase is applied as WPA2.
			final WifiNetworkSpecifier wifiNetworkSpecifier = new WifiNetworkSpecifier.Builder()
					.setSsidPattern(new PatternMatcher(ssid, PatternMatcher.PATTERN_PREFIX))
					.setWpa2Passphrase(password)
					.build();
			// Removing NET_CAPABILITY_INTERNET lets the request match an access point that offers
			// no internet route.
			final NetworkRequest networkRequest = new NetworkRequest.Builder()
					.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
					.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
					.setNetworkSpecifier(wifiNetworkSpecifier)
					.build();

			// The callback is stored before requestNetwork, so disconnectCurrentNetwork can
			// unregister it even before any result arrives.
			networkCallback = new WifiNetworkCallback(connectCallback, ssid);
			connectivityManager.requestNetwork(networkRequest, networkCallback);
		} else {
			// Below Q this method has no connect path, so it fails immediately.
			IS_CONNECT_AP = false;
			connectCallback.onFail();
			log("requestNetwork unsupported below Q");
		}
	}

	/**
	 * Joins the glasses' hotspot by its ssid and password; the outcome is only logged and kept in
	 * IS_CONNECT_AP.
	 */
	public void connect(BluetoothHelper.ApInfo apInfo) {
		connectWpa2Network(apInfo.getPassword(), apInfo.getSsid(), new ConnectCallback() {
			@Override
			public void onFail() {
				log("connect " + apInfo.getSsid() + " fail");
			}

			@Override
			public void onSuccess() {
				log("connect " + apInfo.getSsid() + " success");
			}
		});
	}

	/**
	 * 通过ScanResult连接目标设备AP
	 *
	 * @param scanResult wifi mScanResult
	 */
	public void connectScanResult(String password, ScanResult scanResult, ConnectCallback connectCallback) {
		if (scanResult == null) {
			IS_CONNECT_AP = false;
			connectCallback.onFail();
			log("result == null");
			return;
		}
		String currentSSID = getCurrentSsid();
		log("currentSsid = " + currentSSID);
		// Compares the scan result's SSID with the quote-stripped current SSID; a match reports
		// success without changing IS_CONNECT_AP.
		if (scanResult.SSID.equals(currentSSID)) {
			connectCallback.onSuccess();
			return;
		}
		// Networks whose capabilities contain IBSS are refused before any lookup.
		if (isAdHoc(scanResult)) {
			IS_CONNECT_AP = false;
			connectCallback.onFail();
			log("isAdHoc");
			return;
		}

		// The saved-network lookup uses the value that securityHelper.getPassword derives from the
		// scan result, not the caller's password.
		WifiSecurityHelper securityHelper = WifiUtils.securityHelper;
		String passwordStr = securityHelper.getPassword(scanResult);
		WifiConfiguration configedV2 = WifiUtils.findConfiguredNetwork(wifiManager, scanResult, passwordStr);
		if (null == configedV2) {
			// 如果当前版本已找不到设置，则直接连接网络
			int maxAps = Settings.Secure.getInt(context.getContentResolver(),
					Settings.Secure.WIFI_NUM_OPEN_NETWORKS_KEPT,
					10);
			boolean connResult;
			//如果扫描出来的是不加密网络，不需要传入密码
			if (securityHelper.isOpenSecurity(securityHelper.getPassword(scanResult))) {
				connResult = WifiUtils.connectNewNetwork(context, wifiManager, scanResult, null, maxAps);
			} else {
				connResult = WifiUtils.connectNewNetwork(context, wifiManager, scanResult, password, maxAps);
			}

			log("connResult222 = " + connResult);
			if (connResult) {
				try {
					// onSuccess runs only after this one-second sleep, so the calling thread is
					// blocked for that second on every successful connect.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				IS_CONNECT_AP = true;
				connectCallback.onSuccess();
			} else {
				IS_CONNECT_AP = false;
				connectCallback.onFail();
			}
		} else {
			// 如果当前版本已有设置，则连接已有设置
			boolean isCurrent = configedV2.status == WifiConfiguration.Status.CURRENT;
			WifiInfo connectionInfo = wifiManager.getConnectionInfo();
			boolean isConnected = connectionInfo != null
					&& TextUtils.equals(connectionInfo.getSSID(), scanResult.SSID)
					&& TextUtils.equals(connectionInfo.getBSSID(), scanResult.BSSID);
			if (isCurrent || isConnected) {
				log("已连接的WiFi");
				IS_CONNECT_AP = true;
				connectCallback.onSuccess();
				return;
			}

			String pws = securityHelper.getPassword(scanResult);
			// The same lookup is repeated. connectConfiguredNetwork runs only if a configuration
			// is found; otherwise connResult stays false and the attempt fails.
			WifiConfiguration config = WifiUtils.findConfiguredNetwork(wifiManager, scanResult, pws);
			boolean connResult = false;
			if (null != config) {
				connResult = WifiUtils.connectConfiguredNetwork(context, wifiManager, config, false);
			}
			log("connResult333 = " + connResult);
			if (connResult) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				IS_CONNECT_AP = true;
				connectCallback.onSuccess();
			} else {
				IS_CONNECT_AP = false;
				connectCallback.onFail();
			}
		}
	}

	/**
	 * Unlike closeWifiIfEnabled, this skips the state check and only guards against a null
	 * manager.
	 */
	public void disableWifi() {
		if (wifiManager != null){
			wifiManager.setWifiEnabled(false);
		}
	}

	/**
	 * 断开当前网络
	 */
	public void disconnectCurrentNetwork() {
		log("disconnectCurrentNetwork >> IS_CONNECT_AP=" + IS_CONNECT_AP);
		// On Q and later this acts only when this helper holds a request. The process is unbound
		// first so that its traffic returns to the default network, and then the request is
		// released.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			if (connectivityManager != null && networkCallback != null) {
				connectivityManager.bindProcessToNetwork(null);
				log("connectivityManager >> unregisterNetworkCallback");
				connectivityManager.unregisterNetworkCallback(networkCallback);
				// Cleared so that a later call does not unregister the same callback again.
				networkCallback = null;
				IS_CONNECT_AP = false;
			}
		} else {
			// Below Q this acts only when IS_CONNECT_AP is set and Wi-Fi is on. It then disables
			// and disconnects whatever network WifiManager reports as current.
			if (IS_CONNECT_AP && wifiManager != null && wifiManager.isWifiEnabled()) {
				int networkId = wifiManager.getConnectionInfo().getNetworkId();
				wifiManager.disableNetwork(networkId);
				wifiManager.disconnect();
				IS_CONNECT_AP = false;
			}
		}
	}

	/**
	 * 获取IP
	 *
	 * @return ip字符串
	 */
	public String getIpAddress() {
		DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
		// DhcpInfo stores the IPv4 address with its first octet in the lowest byte; for example,
		// 0x0101A8C0 becomes 192.168.1.1.
		int ipAddress = dhcpInfo.ipAddress;
		int ip1 = ipAddress & 0xFF;
		int ip2 = (ipAddress >> 8) & 0xFF;
		int ip3 = (ipAddress >> 16) & 0xFF;
		int ip4 = (ipAddress >> 24) & 0xFF;
		String ip = ip1 + "." + ip2 + "." + ip3 + "." + ip4;
		return ip;
	}

	public String getCurrentSsid() {
		WifiInfo info = null;
		// On API 27 exactly, the active network's extra info is preferred when that network is
		// connected and the info is present. Every other case reads WifiInfo's SSID. Surrounding
		// quotes are stripped in both cases, so "home" becomes home.
		if (Build.VERSION.SDK_INT == 27) {
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected()) {
				if (networkInfo.getExtraInfo() != null) {
					return networkInfo.getExtraInfo().replace("\"", "");
				}
			}
		}

		info = wifiManager.getConnectionInfo();
		return info.getSSID().replace("\"", "");
	}

	public String getServerAddress() {
		DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
		// Uses the same byte order as getIpAddress, applied to the DHCP server address.
		int serverAddress = dhcpInfo.serverAddress;
		int ip1 = serverAddress & 0xFF;
		int ip2 = (serverAddress >> 8) & 0xFF;
		int ip3 = (serverAddress >> 16) & 0xFF;
		int ip4 = (serverAddress >> 24) & 0xFF;
		String serverAddr = ip1 + "." + ip2 + "." + ip3 + "." + ip4;
		return serverAddr;
	}

	/**
	 * 获取网关地址（连接到wifi才可以获取）
	 *
	 * @return ip字符串
	 */
	public String getGatewayAddress() {
		DhcpInfo di = wifiManager.getDhcpInfo();  // 获取DHCP信息
		int ia = di.gateway;

		StringBuilder temp = new StringBuilder();
		temp.append(ia & 0xFF).append('.').append((ia >> 8) & 0xFF).append('.').append((ia >> 16) & 0xFF).append('.').append((ia >> 24) & 0xFF);
		String ip = temp.toString();
		if ("0.0.0.0".equals(ip)) {
			ip = "192.168.43.1";
		}
		return ip;
	}

	public void openWifi(Activity activity) {
		if (!wifiManager.isWifiEnabled()) {
			log("openWifi");
			// From Android R the Wi-Fi settings panel is shown, and its result comes back to the
			// activity under request code 1000. Earlier versions switch Wi-Fi on directly.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				Intent i = new Intent(Settings.Panel.ACTION_WIFI);
				activity.startActivityForResult(i, 1000);
			} else {
				wifiManager.setWifiEnabled(true);
			}
		}
	}

	/**
	 * 根据 ssid 获取wifi 搜索结果,本地扫描
	 *
	 * @param name 要查找的 SSID
	 * @return wifi mScanResult
	 */
	public ScanResult findScanResultBySsid(@NonNull String name) {
		// Returns the first scan result whose SSID exactly equals name, or null when none matches
		// or the list is null or empty.
		scanWifi();
		ScanResult result = null;
		if (scanResults != null && scanResults.size() != 0) {
			for (int i = 0; i < scanResults.size(); i++) {
				log("发现Wi-Fi：" + scanResults.get(i).SSID);
				if (scanResults.get(i).SSID.equals(name)) {
					result = scanResults.get(i);
					break;
				}
			}
		}
		return result;
	}

	@SuppressLint("MissingPermission")
	public void scanWifi() {
		// startScan only asks for a new scan; getScanResults returns whatever results the system
		// holds at that moment.
		wifiManager.startScan();
		scanResults = wifiManager.getScanResults();
		configuredNetworks = wifiManager.getConfiguredNetworks();
	}

	private boolean isAdHoc(ScanResult scanResult) {
		return scanResult.capabilities.contains("IBSS");
	}

	public static boolean isConnectedToAp() {
		return IS_CONNECT_AP;
	}

	private void log(String name) {
		// The tag is the runtime simple class name, prefixed to each message.
		String tag = getClass().getSimpleName();
		LogUtils.log(tag + ", " + name);
	}

	public List<ScanResult> getScanResults() {
		return scanResults;
	}

	public List<WifiConfiguration> getConfiguredNetworks() {
		return configuredNetworks;
	}

	public WifiInfo fetchConnectionInfo() {
		connectionInfo = wifiManager.getConnectionInfo();
		return connectionInfo;
	}

	public boolean isWifiEnabled() {
		return wifiManager != null && wifiManager.isWifiEnabled();
	}

	/**
	 * Inner class so it can reach connectivityManager and log. It holds the caller's callback until
	 * the request is released, so a fresh anonymous callback still hears the result.
	 */
	class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
		private final ConnectCallback connectCallback;
		private final String ssid;

		public WifiNetworkCallback(ConnectCallback connectCallback, String ssid) {
			this.connectCallback = connectCallback;
			this.ssid = ssid;
		}

		@Override
		public void onAvailable(Network network) {
			// The flag is set and onSuccess runs before bindProcessToNetwork, so anything
			// onSuccess does synchronously still uses the previous default network.
			IS_CONNECT_AP = true;
			log("WifiMgr callback == null = " + (connectCallback == null));
			if (connectCallback != null) {
				connectCallback.onSuccess();
			}
			log("WifiMgr > onAvailable");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				// Binding routes all of the app's later sockets over the access point until
				// disconnectCurrentNetwork unbinds it.
				connectivityManager.bindProcessToNetwork(network);
			}
		}

		@Override
		public void onUnavailable() {
			IS_CONNECT_AP = false;
			log("WifiMgr callback == null = " + (connectCallback == null));
			log("WifiMgr > onUnavailable");

			if (connectCallback != null) {
				connectCallback.onFail();
			}

			// After the failure is reported, this unregisters the callback and clears
			// networkCallback, so the next connectWpa2Network starts with no request registered.
			disconnectCurrentNetwork();
		}
	}
}
