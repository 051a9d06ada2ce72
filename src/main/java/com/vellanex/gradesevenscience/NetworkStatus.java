package com.vellanex.gradesevenscience;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, and stores the answer in the application.
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when there is no active network, which counts as not connected.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status;
		if (activeNetwork != null && activeNetwork.isConnected()) {
			status = "Connected to Internet";
		} else {
			status = "Not connected to Internet";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
