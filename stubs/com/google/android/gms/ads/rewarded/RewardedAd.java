// Stand-in for the Mobile Ads SDK's rewarded ad (see MobileAds and FullScreenAd): a shown video
// counts as watched and grants its reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

	public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
		adRequest.answer(context, () -> loadCallback.onAdLoaded(new RewardedAd()), loadCallback::onAdFailedToLoad);
	}

	public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
		show(activity);
		// The SDK rewards only after the video plays.
		onUserEarnedRewardListener.onUserEarnedReward(new RewardItem());
	}
}
