// Stand-in for the Facebook SDK: only the members that this game calls.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
	public static void activateApp(Context context) {
	}

	public static void deactivateApp(Context context) {
	}
}
