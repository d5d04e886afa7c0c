// Stand-in for the Mobile Ads SDK's ad error.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this has no getCode or getMessage.
 */
public class AdError {

	private final int code;
	private final String message;

	public AdError(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
