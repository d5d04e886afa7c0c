/*
 * Drives AppActivity's static ad API against ad classes that answer each load on the main looper
 * according to the device's connectivity, and close each shown full-screen ad on a later looper
 * pass. Tests switch the network off and on through Robolectric's ConnectivityManager shadow and
 * call the static show, hide and load methods. They then idle the looper and read AppActivity's
 * private static flags and cached ads by reflection. Together they pin down when banners and box
 * ads change visibility, when interstitial, rewarded and app open ads are loaded again, and which
 * states keep an app open ad off screen.
 */
package com.belsalia.PrincessHouseCleanupForGirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * One hour in milliseconds, 60 * 60 * 1000, the unit that Date.getTime and loadTime use.
	 */
	private static final long HOUR = 3600000;
	/**
	 * The active network the shadow starts with, kept so online(true) can put it back after
	 * online(false) has cleared it.
	 */
	private NetworkInfo network;

	@Before
	public void resetAdState() {
		// AppActivity keeps its ad state in static fields, which outlive one activity, so every
		// flag is cleared and every cached ad dropped before each test.
		for (String flag : new String[] { "isAppLaunchFirstTime", "isShowingAd", "isBottomBannerLoaded", "isBoxBannerLoaded",
				"isBoxAdShowing", "isFullAd_Showing", "isRewardAd_Showing", "isAdClicked", "isLoadingAd" }) {
			ReflectionHelpers.setStaticField(AppActivity.class, flag, false);
		}
		for (String ad : new String[] { "interstitial", "mRewardedAd", "appOpenAd" }) {
			ReflectionHelpers.setStaticField(AppActivity.class, ad, null);
		}
		network = connectivity().getActiveNetworkInfo();
	}

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private void online(boolean online) {
		// A null active network makes both Connectivity.isConnected and each ad load treat the
		// device as offline.
		shadowOf(connectivity()).setActiveNetworkInfo(online ? network : null);
	}

	private static <T> T field(String name) {
		return ReflectionHelpers.getStaticField(AppActivity.class, name);
	}

	/**
	 * Runs every task queued on the main looper, which is where ad loads are answered and shown
	 * full-screen ads are dismissed.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Caches a ready app open ad as if it had loaded ageMillis ago; for 3 * HOUR, loadTime becomes
	 * now minus 10,800,000 ms.
	 */
	private static void cacheAppOpenAd(long ageMillis) {
		ReflectionHelpers.setStaticField(AppActivity.class, "appOpenAd", new AppOpenAd());
		ReflectionHelpers.setStaticField(AppActivity.class, "loadTime", new Date().getTime() - ageMillis);
	}

	@Test
	public void bannerShowsAndHides() {
		AppActivityTest.start();
		AdView banner = field("bottom_banner_adView");
		AppActivity.Hide_Banner_Ad();
		assertEquals(View.GONE, banner.getVisibility());
		AppActivity.Show_Banner_Ad();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void bannerThatNeverLoadedIsAskedForAgainWhenShown() {
		online(false);
		AppActivity activity = AppActivityTest.start();
		// storedInt gives -1 for a missing key, so 0 shows that a height was written even though
		// the banner failed to load offline.
		assertEquals(0, AppActivityTest.storedInt("BannerHeight"));

		online(true);
		AppActivity.Show_Banner_Ad();
		idle();
		AdView banner = field("bottom_banner_adView");
		// Once loaded, the banner writes its height in pixels; a 50 dp banner at density 1.0
		// stores 50.
		assertEquals(banner.getAdSize().getHeightInPixels(activity), AppActivityTest.storedInt("BannerHeight"));
	}

	@Test
	public void boxAdShowsAndHides() {
		AppActivityTest.start();
		AdView box = field("box_adView");
		AppActivity.Show_Box_Ad();
		assertEquals(View.VISIBLE, box.getVisibility());
		AppActivity.Hide_Box_Ad();
		assertEquals(View.GONE, box.getVisibility());
	}

	@Test
	public void interstitialShowsAndTheNextOneLoads() {
		AppActivityTest.start();
		Object shown = field("interstitial");
		assertNotNull(shown);
		AppActivity.Show_Fullscreen_Ad();
		// Showing reports the ad on screen at once, but the dismissal waits on the looper, so the
		// flag stays set until idle runs it.
		assertTrue(field("isFullAd_Showing"));
		idle();
		assertFalse(field("isFullAd_Showing"));
		assertNotNull(field("interstitial"));
		// After the ad closes and the looper idles, a freshly loaded interstitial is cached, not
		// the one that was shown.
		assertNotSame(shown, field("interstitial"));
	}

	@Test
	public void interstitialWithNoneLoadedIsAskedForOnlyOnline() {
		online(false);
		AppActivityTest.start();
		AppActivity.Show_Fullscreen_Ad();
		idle();
		// Offline the load fails and nothing is cached; the call made online loads one, so a call
		// with none cached asks for a new ad.
		assertNull(field("interstitial"));

		online(true);
		AppActivity.Show_Fullscreen_Ad();
		idle();
		assertNotNull(field("interstitial"));
	}

	@Test
	public void watchedRewardedVideoIsStored() {
		AppActivity activity = AppActivityTest.start();
		Object shown = field("mRewardedAd");
		AppActivity.Show_RewardedVideo();
		// The reward is stored as soon as show returns, before the ad's dismissal runs.
		assertTrue(activity.getSharedPreferences("Cocos2dxHelper", Context.MODE_PRIVATE).getBoolean("VideoWatched", false));
		idle();
		assertNotNull(field("mRewardedAd"));
		assertNotSame(shown, field("mRewardedAd"));
	}

	@Test
	public void rewardedVideoWithNoneLoadedTellsWhy() {
		online(false);
		AppActivityTest.start();
		AppActivity.Show_RewardedVideo();
		// With no ad and no network, the toast names the missing connection; online but still
		// without an ad, it says the video is unavailable.
		assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
		idle();
		assertNull(field("mRewardedAd"));

		online(true);
		AppActivity.Show_RewardedVideo();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video ad not available"));
		idle();
		assertNotNull(field("mRewardedAd"));
	}

	@Test
	public void appOpenAdShowsWithTheBannerHidden() {
		AppActivityTest.start();
		AdView banner = field("bottom_banner_adView");
		// Three hours old, so the ad is still fresh enough to show; at five hours, further down,
		// it is not.
		cacheAppOpenAd(3 * HOUR);
		AppActivity.Show_AppOpenAd();
		assertTrue(field("isShowingAd"));
		// The banner is hidden while the app open ad is on screen and shown again once it is
		// dismissed, by which time a new ad has loaded.
		assertEquals(View.GONE, banner.getVisibility());
		idle();
		assertFalse(field("isShowingAd"));
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertNotNull(field("appOpenAd"));
	}

	@Test
	public void appOpenAdShowsOnlyAtTheFirstLoad() {
		AppActivityTest.start();
		ReflectionHelpers.setStaticField(AppActivity.class, "appOpenAd", null);
		// false means the launch has not yet been handled, so the next load that arrives shows its
		// ad.
		ReflectionHelpers.setStaticField(AppActivity.class, "isAppLaunchFirstTime", false);
		AppActivity.LoadAppOpenAd();
		// runOneTask answers only the load and leaves the posted dismissal queued, so isShowingAd
		// can be seen true.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(field("isShowingAd"));
		idle();

		ReflectionHelpers.setStaticField(AppActivity.class, "appOpenAd", null);
		// With the launch now handled, this second load only caches its ad.
		AppActivity.LoadAppOpenAd();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(field("isShowingAd"));
		assertNotNull(field("appOpenAd"));
	}

	@Test
	public void failedFirstAppOpenLoadCountsAsTheLaunchHandled() {
		online(false);
		AppActivityTest.start();
		assertNull(field("appOpenAd"));
		// The launch load fails offline, yet isAppLaunchFirstTime is still set, marking the launch
		// as handled.
		assertTrue(field("isAppLaunchFirstTime"));
	}

	@Test
	public void appOpenAdOlderThanFourHoursIsLoadedAnew() {
		AppActivityTest.start();
		cacheAppOpenAd(5 * HOUR);
		AppActivity.Show_AppOpenAd();
		// At five hours the cached ad is not shown and a reload starts; after idle, loadTime is
		// less than an hour old.
		assertFalse(field("isShowingAd"));
		assertTrue(field("isLoadingAd"));
		idle();
		assertTrue(new Date().getTime() - (long) field("loadTime") < HOUR);
	}

	@Test
	public void appOpenAdIsDroppedWhileAnotherAdIsOnScreen() {
		AppActivityTest.start();
		// Each flag alone keeps the app open ad off screen and discards the cached ad; the flag is
		// cleared before the next one is tried.
		for (String flag : new String[] { "isFullAd_Showing", "isRewardAd_Showing", "isBoxAdShowing" }) {
			cacheAppOpenAd(0);
			ReflectionHelpers.setStaticField(AppActivity.class, flag, true);
			AppActivity.Show_AppOpenAd();
			assertFalse(flag, field("isShowingAd"));
			assertNull(flag, field("appOpenAd"));
			idle();
			ReflectionHelpers.setStaticField(AppActivity.class, flag, false);
		}
	}

	@Test
	public void appOpenAdIsDroppedRightAfterAnAdClick() {
		AppActivityTest.start();
		AdView banner = field("bottom_banner_adView");
		// A tap on the banner counts as an ad click, which sets isAdClicked.
		banner.performClick();
		cacheAppOpenAd(0);
		AppActivity.Show_AppOpenAd();
		assertFalse(field("isShowingAd"));
		assertNull(field("appOpenAd"));
		assertTrue(field("isAdClicked"));
		// isAdClicked is cleared by a task that runs within one second of looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(field("isAdClicked"));
	}
}
