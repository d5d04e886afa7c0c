// Stand-in for the cocos2d-x engine's helper: values for the game side go to the app's
// SharedPreferences, where the game reads them.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {

	private static Activity sActivity;

	public static void init(Activity activity) {
		sActivity = activity;
	}

	private static SharedPreferences preferences() {
		return sActivity.getSharedPreferences("Cocos2dxHelper", Context.MODE_PRIVATE);
	}

	public static void setIntegerForKey(String key, int value) {
		preferences().edit().putInt(key, value).apply();
	}

	public static void setBoolForKey(String key, boolean value) {
		preferences().edit().putBoolean(key, value).apply();
	}
}
