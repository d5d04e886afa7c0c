// Stand-in for the Mobile Ads SDK's ad request (see MobileAds).
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

	private AdRequest() {
	}

	// Answers the request on the main thread, after the caller returns: filled when the device's
	// active network is connected, failed with a network error when not.
	public void answer(Context context, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
		new Handler(Looper.getMainLooper()).post(() -> {
			NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (network != null && network.isConnected()) {
				onLoaded.run();
			} else {
				onFailed.accept(new LoadAdError(2, "No network connection"));
			}
		});
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
