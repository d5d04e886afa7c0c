/*
 * Reports whether the device is online by asking the connectivity service for its active network.
 */
package com.belsalia.PrincessHouseCleanupForGirls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connectivity {

	// True when the device's active network is connected.
	public static boolean isConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this gives null, which the next line counts as offline.
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
