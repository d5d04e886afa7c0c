package com.belsalia.PrincessHouseCleanupForGirls;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity {

	public static AppActivity me;
	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	private static  FirebaseAnalytics mFirebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		MultiDex.install(this);
		//save banner height to native
		Cocos2dxHelper.setIntegerForKey("BannerHeight",0);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Remote Config
		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// Remote values are fetched from the server at most once an hour; between fetches the
		// cached or default values apply.
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();
		mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

		// Object with RemoteConfig default values
		Map<String, Object> firebaseDefaults = new HashMap<String, Object>() {{
			put("Enable_BannerAd", true);
			put("Enable_FullScreenAd", true);
			put("Enable_BoxAd", true);
		}};

		// Every ad flag defaults to enabled, so until a fetch succeeds all ad types stay on.
		mFirebaseRemoteConfig.setDefaultsAsync(firebaseDefaults);

		mFirebaseRemoteConfig.fetchAndActivate()
				.addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
					@Override
					public void onComplete(@NonNull Task<Boolean> task) {
						if (task.isSuccessful()) {
							boolean updated = task.getResult();
							Log.d("RemoteConfig", "RemoteConfig: Fetched");
							Log.d("RemoteConfig", "RemoteConfig: Params Updated: " + updated);
							Log.d("RemoteConfig", "RemoteConfig: Enable_BannerAd : " + mFirebaseRemoteConfig.getBoolean("Enable_BannerAd"));
							Log.d("RemoteConfig", "RemoteConfig: Enable_FullScreenAd : " + mFirebaseRemoteConfig.getBoolean("Enable_FullScreenAd"));
							Log.d("RemoteConfig", "RemoteConfig: Enable_BoxAd : " + mFirebaseRemoteConfig.getBoolean("Enable_BoxAd"));

						} else {
							Log.d("RemoteConfig", "RemoteConfig: Failed to fetch");
						}

					}
				});

		//// Admob
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				// Interstitial and rewarded ads are loaded only once the SDK is ready and the
				// device is online; a later show call loads them again if needed.
				if(Connectivity.isConnected(me)){
					Load_RewardedVideo();
					Load_Interstitial_Ad();
				}
			}
		});

		LoadAppOpenAd();
		//// Banners
		//Bottom Ad
		bottom_banner_adView = new AdView(this);
		// getAdSize reads bottom_banner_adView, so the view must be created before this call.
		bottom_banner_adView.setAdSize(getAdSize());
		bottom_banner_adView.setAdUnitId(Banner_ID);
		AdRequest bottom_AdRequest = new AdRequest.Builder().build();
		bottom_banner_adView.loadAd(bottom_AdRequest);

		bottom_adParams =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		addContentView(bottom_banner_adView, bottom_adParams);

		bottom_banner_adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				isBottomBannerLoaded=true;
				bottom_banner_adView.setBackgroundColor(Color.BLACK);
				//save height to native side
				Cocos2dxHelper.setIntegerForKey("BannerHeight",Objects.requireNonNull(bottom_banner_adView.getAdSize()).getHeightInPixels(me));
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Code to be executed when an ad request fails.
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
			}

			@Override
			public void onAdClicked() {
				isAdClicked=true;
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when the user is about to return
				// to the app after tapping on an ad.
			}
		});

		//End Bottom Ad


		//Box Ad
		box_adView = new AdView(this);
		box_adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		box_adView.setAdUnitId(Box_Ad_ID);

		AdRequest box_AdRequest  = new AdRequest.Builder().build();
		box_adView.loadAd(box_AdRequest );

		box_adParams =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
		addContentView(box_adView, box_adParams);

		box_adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				isBoxBannerLoaded = true;
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Code to be executed when an ad request fails.
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
			}

			@Override
			public void onAdClicked() {
				isAdClicked = true;
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when the user is returning
				// to the app after tapping on an ad.
			}
		});
		// The box ad is loaded up front but kept hidden until the game asks for it.
		Hide_Box_Ad();
		//End Box Ad

		//End Banners

	}

	//Banner
	private static AdView bottom_banner_adView;
	private static AdView box_adView;
	private static InterstitialAd interstitial;
	private static RewardedAd mRewardedAd;
	FrameLayout.LayoutParams bottom_adParams;
	FrameLayout.LayoutParams box_adParams;

	private static boolean isAppLaunchFirstTime = false;
	private static boolean isShowingAd = false;
	private static boolean isPermissionGranted =false;
	private static boolean isBottomBannerLoaded =false;
	private static boolean isBoxBannerLoaded=false;
	private static boolean isBoxAdShowing=false;
	private static boolean isFullAd_Showing=false;
	private static boolean isRewardAd_Showing=false;
	private static boolean isAdClicked=false;

	private static AppOpenAd appOpenAd = null;

	public boolean remoteConfig_GetBoolean(String key,boolean defaultValue)
	{
		// This returns the caller's default only before onCreate has set up Remote Config;
		// afterwards it uses the Remote Config value, which falls back to the defaults set above.
		if(mFirebaseRemoteConfig==null){
			return defaultValue;
		}
		else {
			return mFirebaseRemoteConfig.getBoolean(key);
		}

	}

	public static boolean RemoteConfig_GetBoolean(String key,boolean defaultValue){
		// The static entry points rely on me being set in onCreate; calling them earlier fails on
		// a null reference.
		return me.remoteConfig_GetBoolean(key,defaultValue);
	}


	public static void firebase_event(final String event_str) {
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Bundle bundle = new Bundle();
				mFirebaseAnalytics.logEvent(event_str, bundle);

			}
		});

	}

	public static void EnableMultiTouch(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				me.getGLSurfaceView().setMultipleTouchEnabled(true);
			}
		});
	}

	public static void DisbaleMultiTouch(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				me.getGLSurfaceView().setMultipleTouchEnabled(false);
			}
		});
	}

	private final  int SAVE_IMAGE_REQUEST_CODE = 123;
	// check for the permission
	@RequiresApi(api = Build.VERSION_CODES.M)
	public  void getPermissionToSaveImage() {
		// Each branch must request the same permission set that onRequestPermissionsResult expects
		// for that API level, since the result handler checks grantResults by count and position.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
			if ((ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
					&&ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
						new String[]{ Manifest.permission.READ_MEDIA_IMAGES
								,Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED },
						SAVE_IMAGE_REQUEST_CODE);
			}
			// The request above is asynchronous, so this check only reflects permissions already
			// held; a grant from the dialog arrives later through onRequestPermissionsResult.
			// Partial photo access (READ_MEDIA_VISUAL_USER_SELECTED alone) is enough to save.
			if( ContextCompat.checkSelfPermission(this,
							Manifest.permission.READ_MEDIA_IMAGES)== PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {

				isPermissionGranted=true;
			}
		}
		else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
						new String[]{ Manifest.permission.READ_MEDIA_IMAGES
								 },
						SAVE_IMAGE_REQUEST_CODE);
			}
			if( ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_MEDIA_IMAGES)== PackageManager.PERMISSION_GRANTED) {

				isPermissionGranted=true;
			}
		}
		else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
						new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
						SAVE_IMAGE_REQUEST_CODE);
			}
			if( ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED ) {

				isPermissionGranted=true;
			}
		}

		else {
			// Request the storage runtime permissions
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(
						new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
						SAVE_IMAGE_REQUEST_CODE);
			}
			if( ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

				isPermissionGranted=true;
			}

		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[],
										   int[] grantResults) {

		switch (requestCode) {
			case SAVE_IMAGE_REQUEST_CODE: {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
					// On API 34+ two permissions are requested together, so both results must be
					// present; a partial grant of only READ_MEDIA_VISUAL_USER_SELECTED is enough.
					isPermissionGranted= grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED);
				}
				else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
					isPermissionGranted= grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED ;
				}
				else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
					isPermissionGranted= grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED ;
				}
				else {
					// Below API 29 the request carries read and write storage together, so exactly
					// two results are expected; any other length, including an empty array from a
					// cancelled dialog, counts as denied.
					isPermissionGranted= grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED;
				}
			}
		}
	}

	public static boolean isPermissionGiven(){
		return isPermissionGranted;
	}

	public static void RequestPermission(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			me.getPermissionToSaveImage();
		}
		else {
			isPermissionGranted=true;
		}
	}

	/***
	 * Save Image in Gallery
	 */
	public static void SaveImageToGallery(String imageName){
		ContextWrapper cw = new ContextWrapper(me);
		// imageName is appended directly to the files directory path, so it must start with a path
		// separator.
		File original_imageFile = new File(cw.getFilesDir().getPath()+imageName);
		Bitmap scrBitmap = BitmapFactory.decodeFile(original_imageFile.getAbsolutePath());

		final File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		if (!album.exists()) {
			album.mkdirs();
		}
		File imageFile = new File(album, imageName);

		try (OutputStream fos = new FileOutputStream(imageFile)) {
			// A null result from decodeFile, when the file is missing or unreadable, raises an
			// exception here that the catch only logs; the stream is closed all the same.
			scrBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			MediaScannerConnection.scanFile(me, new String[] { imageFile.getPath() },
					new String[] { "image/png" }, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void Show_Banner_Ad(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// A banner that never loaded is requested again each time it is shown, since the
				// failure callback does not retry.
				if(isBottomBannerLoaded==false) {
					bottom_banner_adView.loadAd(new AdRequest.Builder().build());
				}

				bottom_banner_adView.setVisibility(View.VISIBLE);
				bottom_banner_adView.setEnabled(true);

			}
		});
	}

	public static void Hide_Banner_Ad(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bottom_banner_adView.setVisibility(View.GONE);
				bottom_banner_adView.setEnabled(false);
			}
		});
	}


	/**
	 * Adaptive banner size for the current screen width.
	 */

	private AdSize getAdSize() {

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();

		display.getMetrics(outMetrics);

		float density = outMetrics.density;
		// Before layout the view width is 0, which is the case when this runs from onCreate, so
		// the full screen width is used instead.
		float adWidthPixels = bottom_banner_adView.getWidth();

		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}
		// The adaptive size API takes density-independent pixels; for example, 1080 px at density
		// 2.75 gives a width of 392 dp.
		int adWidth = (int) (adWidthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}



	public static void Show_Box_Ad(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(isBoxBannerLoaded==false) {
					box_adView.loadAd(new AdRequest.Builder().build());
				}
				// Show_AppOpenAd checks isBoxAdShowing so no app open ad covers the box.
				isBoxAdShowing=true;
				box_adView.setVisibility(View.VISIBLE);
				box_adView.setEnabled(true);
			}
		});
	}

	public static void Hide_Box_Ad(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				isBoxAdShowing=false;
				box_adView.setVisibility(View.GONE);
				box_adView.setEnabled(false);
			}
		});
	}


	//LoadInterstitialAd
	private static final String Interstitial_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	public static void Load_Interstitial_Ad() {

		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(me, Interstitial_ID, adRequest,
						new InterstitialAdLoadCallback() {
							@Override
							public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
								interstitial = interstitialAd;
								interstitial.setFullScreenContentCallback(
										new FullScreenContentCallback() {
											@Override
											public void onAdDismissedFullScreenContent() {
												// Called when fullscreen content is dismissed.
												appOpenAd = null;
												// Also, don't forget to set the ad reference to null so you
												// don't show the ad a second time.
												isLoadingAd = false;
												isFullAd_Showing = false;
												interstitial = null;
												// After dismissal the next interstitial is
												// preloaded, but only when online; otherwise
												// Show_Fullscreen_Ad starts the load later.
												if(Connectivity.isConnected(me)) {
													Load_Interstitial_Ad();
												}
											}

											@Override
											public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
												// Called when fullscreen content failed to show.
												isFullAd_Showing = false;
												interstitial = null;
											}

											// isFullAd_Showing stays true while the interstitial
											// is on screen, which blocks the app open ad when the
											// activity resumes.
											@Override
											public void onAdShowedFullScreenContent() {
												// Called when fullscreen content is shown.
												isFullAd_Showing = true;
											}

											@Override
											public void onAdClicked() {
												isFullAd_Showing = true;
											}
										}
								);
							}

							@Override
							public void onAdFailedToLoad( LoadAdError loadAdError) {
								// Handle the error
								interstitial = null;
								isFullAd_Showing = false;
							}
						});


			}
		});

	}

	public static void Show_Fullscreen_Ad() {
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitial != null) {
					interstitial.show(me);
				} else {
					if(Connectivity.isConnected(me)) {
						Load_Interstitial_Ad();
					}
				}

			}
		});
	}

	private static final String Rewarded_ID = "YOUR_REWARDED_AD_UNIT_ID";

	// Load Rewarded Video
	public static void Load_RewardedVideo() {

		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				RewardedAd.load(me, Rewarded_ID, adRequest, new RewardedAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
						mRewardedAd = rewardedAd;
						mRewardedAd.setFullScreenContentCallback(
								new FullScreenContentCallback() {
									@Override
									public void onAdClicked() {
										isAdClicked=true;
									}

									@Override
									public void onAdDismissedFullScreenContent() {
										appOpenAd = null;
										// Called when ad is dismissed.
										// Don't forget to set the ad reference to null so you
										// don't show the ad a second time.
										isLoadingAd = false;
										mRewardedAd = null;
										isRewardAd_Showing = false;

										if(Connectivity.isConnected(me)) {
											// mRewardedAd was set to null just above, so this
											// check always passes here.
											if(mRewardedAd == null) {
												Load_RewardedVideo();
											}
										}
									}

									@Override
									public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
										mRewardedAd = null;
										isRewardAd_Showing = false;
									}

									@Override
									public void onAdShowedFullScreenContent() {
										// isRewardAd_Showing stays true while the rewarded video
										// is on screen, so the resume that follows it does not
										// show an app open ad.
										isRewardAd_Showing = true;
									}
								});
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						mRewardedAd = null;
					}
				});
			}
		});

	}

	public static void Show_RewardedVideo(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mRewardedAd != null) {
					mRewardedAd.show(me, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
							// The reward is passed to the game through a stored flag rather than a
							// callback; the native side reads VideoWatched.
							Cocos2dxHelper.setBoolForKey("VideoWatched",true);
						}
					});
				} else {

					if(Connectivity.isConnected(me)){
						if(mRewardedAd == null  ) {
							Toast.makeText(me.getApplicationContext(), "Video ad not available at this moment. Please try after sometimes.", Toast.LENGTH_SHORT).show();
							Load_RewardedVideo();
						}
					}
					else {
						Toast.makeText(me.getApplicationContext(), "No Internet Connection.", Toast.LENGTH_SHORT).show();
					}
				}

			}
		});
	}




//App Open Ad
	// Time the app open ad was loaded, in milliseconds.
	private static long loadTime = 0;
	private static boolean isLoadingAd = false;

	public static void LoadAppOpenAd() {
		// Do not load ad if there is an unused ad or one is already loading.
		if (isLoadingAd || isAdAvailable()) {
			return;
		}
		isLoadingAd = true;
		AdRequest request = new AdRequest.Builder().build();
		AppOpenAd.load(
				me, AD_UNIT_ID, request,
				AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE,
				new AppOpenAd.AppOpenAdLoadCallback() {
					@Override
					public void onAdLoaded(AppOpenAd ad) {
						// Called when an app open ad has loaded.
						appOpenAd = ad;
						isLoadingAd = false;
						loadTime = (new Date()).getTime();
						// Only the very first successful load shows immediately; later loads just
						// cache the ad until the next onResume calls Show_AppOpenAd.
						if(!isAppLaunchFirstTime){
							isAppLaunchFirstTime=true;
							AppActivity.Show_AppOpenAd();
						}
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError){
						// Called when an app open ad has failed to load.
						// Handle the error.
						isLoadingAd = false;
						// A failed first load marks the launch as handled so a later load does not
						// pop an ad up mid-session.
						isAppLaunchFirstTime=true;
					}
				});
	}

	/**
	 * Check if ad was loaded less than n hours ago.
	 */
	private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
		long dateDifference = (new Date()).getTime() - loadTime;
		// 3,600,000 ms is one hour; with numHours = 4 the limit is 14,400,000 ms.
		long numMilliSecondsPerHour = 3600000;
		return (dateDifference < (numMilliSecondsPerHour * numHours));
	}

	/**
	 * Check if ad exists and can be shown.
	 */
	private static boolean isAdAvailable() {
		// A cached app open ad counts as usable for four hours after loading; for example, one
		// loaded 5 hours earlier gives 18,000,000 ms, which is not below 14,400,000 ms, so a new
		// one is loaded instead.
		return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
	}

	//// Show Ad Code
	public static void Show_AppOpenAd(){
		// If the app open ad is already showing, do not show the ad again.
		if (isShowingAd) {
			return;
		}

		// If the app open ad is not available yet, load the ad.
		if (!isAdAvailable()) {
			LoadAppOpenAd();
			return;
		}

		if(isAdAvailable()){
			// An app open ad is dropped rather than shown while an interstitial, rewarded video or
			// box ad is on screen, or right after an ad click, so two ads never stack when the
			// activity resumes from another ad.
			if(isFullAd_Showing || isRewardAd_Showing || isBoxAdShowing || isAdClicked){
				appOpenAd = null;
				isShowingAd = false;
				// The click flag is cleared one second later so only the resume caused by
				// returning from the clicked ad is skipped; later resumes can show app open ads
				// again.
				if(isAdClicked){
					new Handler().postDelayed(new Runnable() {
						//the time is in miliseconds
						@Override
						public void run() {
							isAdClicked=false;
						}
					}, 1000);
				}
				LoadAppOpenAd();
				return;
			}
		}

		appOpenAd.setFullScreenContentCallback(
				new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						// Set the reference to null so isAdAvailable() returns false.
						appOpenAd = null;
						isShowingAd = false;
						// The banner is hidden while the app open ad covers the screen and
						// restored here once it is dismissed.
						Show_Banner_Ad();
						LoadAppOpenAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						// Set the reference to null so isAdAvailable() returns false.
						appOpenAd = null;
						isShowingAd = false;
						isAppLaunchFirstTime =true;
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						Hide_Banner_Ad();
					}
				});
		// The flag is set before show so a resume triggered while the ad opens returns early
		// instead of showing it twice.
		isShowingAd = true;
		appOpenAd.show(me);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Show_AppOpenAd();
	}


//End App Open Ad




//////End Banner Code


    private static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
	private static final String Banner_ID ="YOUR_BANNER_AD_UNIT_ID";
	private static final String Box_Ad_ID = "YOUR_BOX_AD_UNIT_ID";// Rectangle 300*250
}
