/*
 * Gathers one-line constructors and a single setter for framework job, media, window and
 * class-loading types behind @JvmStatic methods. Each method forwards its arguments unchanged,
 * with no shared state and no required call order.
 */
package androidx.work.impl.utils

import android.app.job.JobInfo
import android.media.MediaCodec
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackStateEvent
import android.net.Uri
import android.view.WindowManager
import dalvik.system.DelegateLastClassLoader

/**
 * Static helpers that construct or configure framework objects only present on newer API levels.
 */
object NetworkApi23ApiModelOutline {
    // Intentionally empty.
    @JvmStatic
    fun emptyOutline() {
    }

    /**
     * The flags value is passed straight to the framework constructor without any checking here.
     */
    @JvmStatic
    fun newTriggerContentUri(uri: Uri, flags: Int): JobInfo.TriggerContentUri {
        return JobInfo.TriggerContentUri(uri, flags)
    }

    @JvmStatic
    fun newPlaybackStateEventBuilder(): PlaybackStateEvent.Builder {
        return PlaybackStateEvent.Builder()
    }

    /**
     * Argument order matters: the count of encrypted blocks comes first and the count of skipped
     * blocks second.
     */
    @JvmStatic
    fun newCryptoInfoPattern(encryptBlocks: Int, skipBlocks: Int): MediaCodec.CryptoInfo.Pattern {
        return MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks)
    }

    /**
     * Changes the caller's params object in place and returns nothing.
     */
    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, mode: Int) {
        params.layoutInDisplayCutoutMode = mode
    }

    @JvmStatic
    fun newNetworkEventBuilder(): NetworkEvent.Builder {
        return NetworkEvent.Builder()
    }

    /**
     * The parent may be null, and dexPath is handed over exactly as given.
     */
    @JvmStatic
    fun newDelegateLastClassLoader(dexPath: String, parent: ClassLoader?): DelegateLastClassLoader {
        return DelegateLastClassLoader(dexPath, parent)
    }

    // Intentionally empty.
    @JvmStatic
    fun emptyStub() {
    }
}
