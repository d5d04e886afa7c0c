// Stand-in for the Mobile Ads SDK's reward: the app only receives it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
