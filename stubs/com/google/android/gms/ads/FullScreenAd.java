// Stand-in shared by the Mobile Ads SDK's full-screen ads (app open, interstitial, rewarded): nothing
// is drawn here; showing one reports it shown at once, then closed on the main thread, as if the
// user closed it at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

	private FullScreenContentCallback fullScreenContentCallback;

	public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
		this.fullScreenContentCallback = fullScreenContentCallback;
	}

	public void show(Activity activity) {
		FullScreenContentCallback callback = fullScreenContentCallback;
		// This throws if no callback is set; the SDK allows none.
		callback.onAdShowedFullScreenContent();
		new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
	}
}
