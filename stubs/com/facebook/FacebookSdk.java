// Stand-in for the Facebook SDK: only the members that this game calls.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
	private static Context sApplicationContext;

	public static void sdkInitialize(Context applicationContext) {
		sApplicationContext = applicationContext;
	}
}
