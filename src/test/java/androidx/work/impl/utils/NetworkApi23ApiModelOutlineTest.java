/*
 * Checks, under Robolectric's Android framework, that each helper of NetworkApi23ApiModelOutline
 * returns or fills a platform object with exactly the values passed in. The objects covered are a
 * content-trigger URI with its flags, playback and network metric events built from the returned
 * builders, a crypto block pattern, a cutout mode written into layout params, and a delegate-last
 * class loader's parent. Each value is read back through the platform object's own getter or field
 * rather than through the helper.
 */
package androidx.work.impl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.NetworkEvent;
import android.net.Uri;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkApi23ApiModelOutlineTest {

	@Test
	public void helpersBuildObjectsWithTheValuesGiven() {
		Uri uri = Uri.parse("content://media/external/images");
		JobInfo.TriggerContentUri trigger = NetworkApi23ApiModelOutline.newTriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
		assertEquals(uri, trigger.getUri());
		assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.getFlags());

		PlaybackStateEvent playback = NetworkApi23ApiModelOutline.newPlaybackStateEventBuilder().setState(PlaybackStateEvent.STATE_PLAYING).build();
		assertEquals(PlaybackStateEvent.STATE_PLAYING, playback.getState());
		NetworkEvent network = NetworkApi23ApiModelOutline.newNetworkEventBuilder().setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build();
		assertEquals(NetworkEvent.NETWORK_TYPE_WIFI, network.getNetworkType());

		// One encrypted block and nine skipped; the two counts differ, so a swapped order would
		// fail the asserts below.
		MediaCodec.CryptoInfo.Pattern pattern = NetworkApi23ApiModelOutline.newCryptoInfoPattern(1, 9);
		assertEquals(1, pattern.getEncryptBlocks());
		assertEquals(9, pattern.getSkipBlocks());

		// A fresh LayoutParams holds the default cutout mode, so the assert shows that the helper
		// wrote the short-edges mode.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		NetworkApi23ApiModelOutline.setLayoutInDisplayCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);

		ClassLoader parent = getClass().getClassLoader();
		// Only the parent the loader was given is checked; no class is loaded from the dex path.
		assertSame(parent, NetworkApi23ApiModelOutline.newDelegateLastClassLoader("/nonexistent.dex", parent).getParent());
	}
}
