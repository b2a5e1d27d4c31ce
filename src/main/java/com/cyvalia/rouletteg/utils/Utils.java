/*
 * Small Android helpers: a network check, a short toast, and opening the store page of more apps.
 */
package com.cyvalia.rouletteg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

public class Utils {

	// store page with all the apps of the developer
	public static final String MORE_APPS_URL = "market://search?q=pub:Cyvalia";

	public static boolean isInternetAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// A device with no active network gives null here, which counts as no connection.
		return networkInfo != null && networkInfo.isConnected();
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void moreApp(Activity activity) {
		// Opens the page through a view intent; the system chooses which app handles it.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_URL)));
	}
}
