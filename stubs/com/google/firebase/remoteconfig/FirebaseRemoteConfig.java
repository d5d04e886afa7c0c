// Stand-in for Firebase Remote Config: no Remote Config server exists here, so every fetch fails and
// the defaults stay in force, as in the SDK before any fetch succeeds.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

	private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

	private FirebaseRemoteConfigSettings settings;
	private final Map<String, Object> defaults = new HashMap<>();

	public static FirebaseRemoteConfig getInstance() {
		return instance;
	}

	public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
		this.settings = settings;
	}

	public void setDefaultsAsync(Map<String, Object> defaults) {
		this.defaults.clear();
		this.defaults.putAll(defaults);
	}

	public Task<Boolean> fetchAndActivate() {
		return Tasks.forException(new IOException("No Remote Config server is reachable"));
	}

	// A key with no default is false.
	public boolean getBoolean(String key) {
		Object value = defaults.get(key);
		// Only "true" counts here; the SDK also accepts 1, yes and on.
		return value != null && Boolean.parseBoolean(value.toString());
	}
}
