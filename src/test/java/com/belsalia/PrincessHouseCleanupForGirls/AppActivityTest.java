/*
 * Starts AppActivity through Robolectric and checks its start-up and helper duties. The launcher
 * intent must open it with both ad views attached, and Remote Config must serve its defaults only
 * after onCreate. Analytics events must reach the log, multi-touch must follow the static
 * switches, and the permission flag must follow the API level and the grant results. A saved image
 * must land in Pictures and be handed to the media scanner. AdsTest reuses start and storedInt to
 * launch the activity and read the values it leaves for the game side.
 */
package com.belsalia.PrincessHouseCleanupForGirls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * setup takes the activity through create, start and resume and makes it visible.
	 */
	static AppActivity start() {
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Reads the Cocos2dxHelper preferences that the game side uses; -1 stands for a key that was
	 * never written.
	 */
	static int storedInt(String key) {
		return AppActivity.me.getSharedPreferences("Cocos2dxHelper", Context.MODE_PRIVATE).getInt(key, -1);
	}

	@Test
	public void launcherIntentStartsTheGameWithItsAds() {
		Application application = RuntimeEnvironment.getApplication();
		Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		// The manifest's launcher activity must be AppActivity.
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

		AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
		assertTrue(activity.isResumed());
		AdView banner = ReflectionHelpers.getStaticField(AppActivity.class, "bottom_banner_adView");
		AdView box = ReflectionHelpers.getStaticField(AppActivity.class, "box_adView");
		assertTrue(banner.isAttachedToWindow());
		assertTrue(box.isAttachedToWindow());
		// The box ad starts hidden, while the banner's height in pixels is already stored for the
		// game.
		assertEquals(View.GONE, box.getVisibility());
		assertEquals(banner.getAdSize().getHeightInPixels(activity), storedInt("BannerHeight"));
	}

	@Test
	public void remoteConfigGivesItsDefaultsOnceCreated() {
		// get() without setup skips onCreate, so no defaults are set yet and the flag reads false.
		assertFalse(Robolectric.buildActivity(AppActivity.class).get().remoteConfig_GetBoolean("Enable_BannerAd", false));

		start();
		assertTrue(AppActivity.RemoteConfig_GetBoolean("Enable_BannerAd", false));
		assertTrue(AppActivity.RemoteConfig_GetBoolean("Enable_FullScreenAd", false));
		assertTrue(AppActivity.RemoteConfig_GetBoolean("Enable_BoxAd", false));
		// A key with no default reads false even when true is passed as the second argument.
		assertFalse(AppActivity.RemoteConfig_GetBoolean("Unknown_Flag", true));
		// The fetch never succeeds here, and AppActivity logs that failure under the RemoteConfig
		// tag.
		assertTrue(ShadowLog.getLogsForTag("RemoteConfig").stream().anyMatch(log -> log.msg.equals("RemoteConfig: Failed to fetch")));
	}

	@Test
	public void firebaseEventIsLogged() {
		start();
		AppActivity.firebase_event("level_complete");
		// Events reach the log under the FirebaseAnalytics tag, with their name in the message.
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("level_complete")));
	}

	@Test
	public void multiTouchFollowsEachCall() {
		AppActivity activity = start();
		AppActivity.EnableMultiTouch();
		// The GL view has no getter for this setting, so its private field is read.
		assertTrue(ReflectionHelpers.getField(activity.getGLSurfaceView(), "mMultipleTouchEnabled"));
		AppActivity.DisbaleMultiTouch();
		assertFalse(ReflectionHelpers.getField(activity.getGLSurfaceView(), "mMultipleTouchEnabled"));
	}

	@Test
	public void permissionToSaveImagesFollowsTheResult() {
		AppActivity activity = start();
		AppActivity.RequestPermission();
		// At the API level the test runs on, both media permissions are requested together.
		assertArrayEquals(new String[] { Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED },
				shadowOf(activity).getLastRequestedPermission().requestedPermissions);

		int granted = PackageManager.PERMISSION_GRANTED;
		int denied = PackageManager.PERMISSION_DENIED;
		// Results are answered on request code 123; one of the two permissions granted is enough,
		// and an empty result, as from a cancelled request, counts as refused.
		activity.onRequestPermissionsResult(123, new String[2], new int[] { granted, granted });
		assertTrue(AppActivity.isPermissionGiven());
		activity.onRequestPermissionsResult(123, new String[2], new int[] { denied, granted });
		assertTrue(AppActivity.isPermissionGiven());
		activity.onRequestPermissionsResult(123, new String[2], new int[] { denied, denied });
		assertFalse(AppActivity.isPermissionGiven());
		activity.onRequestPermissionsResult(123, new String[0], new int[0]);
		assertFalse(AppActivity.isPermissionGiven());
		// With partial media access already granted, RequestPermission sets the flag true without
		// any result callback.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
		AppActivity.RequestPermission();
		assertTrue(AppActivity.isPermissionGiven());
	}

	@Test
	public void olderApiLevelsAskForTheirOwnPermissions() {
		AppActivity activity = start();
		int granted = PackageManager.PERMISSION_GRANTED;
		try {
			// SDK_INT is overwritten to reach each version branch and is set back to 35 in
			// finally, so no later test runs at a changed level.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
			AppActivity.RequestPermission();
			// Level 33 asks for image access alone, and a single grant is enough.
			assertArrayEquals(new String[] { Manifest.permission.READ_MEDIA_IMAGES },
					shadowOf(activity).getLastRequestedPermission().requestedPermissions);
			activity.onRequestPermissionsResult(123, new String[1], new int[] { granted });
			assertTrue(AppActivity.isPermissionGiven());

			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
			AppActivity.RequestPermission();
			// Level 30 asks for read storage only; an empty result leaves permission refused.
			assertArrayEquals(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
					shadowOf(activity).getLastRequestedPermission().requestedPermissions);
			activity.onRequestPermissionsResult(123, new String[0], new int[0]);
			assertFalse(AppActivity.isPermissionGiven());

			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
			AppActivity.RequestPermission();
			assertArrayEquals(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
					shadowOf(activity).getLastRequestedPermission().requestedPermissions);
			activity.onRequestPermissionsResult(123, new String[1], new int[] { granted });
			// Level 28 needs both storage permissions: one granted result for the two requested
			// gives false, and two grants give true.
			assertFalse(AppActivity.isPermissionGiven());
			activity.onRequestPermissionsResult(123, new String[2], new int[] { granted, granted });
			assertTrue(AppActivity.isPermissionGiven());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
	}

	@Test
	public void imageIsSavedToPicturesAndScanned() throws Exception {
		AppActivity activity = start();
		// A 4 x 3 red image with one blue pixel at (1, 2); PNG at quality 100 is lossless, so
		// sameAs compares every pixel exactly.
		Bitmap image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		image.setPixel(1, 2, Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "shot.png"))) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		// The file sits in getFilesDir while the path is given as "/shot.png", so the path is
		// taken relative to that directory.
		AppActivity.SaveImageToGallery("/shot.png");

		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shot.png");
		Bitmap copy = BitmapFactory.decodeFile(saved.getPath());
		assertTrue(image.sameAs(copy));
		// The saved file's path is passed to the media scanner, so it is indexed as a picture.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
	}
}
