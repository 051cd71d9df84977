/*
 * Callback pair that reports whether a Wi-Fi connection attempt failed or succeeded.
 */
package com.talteno.phone.data.ap.utils;

public interface ConnectCallback {

	void onFail();
	void onSuccess();

}
