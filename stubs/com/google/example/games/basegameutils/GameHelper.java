// Stand-in for Play games services: only the members that this game calls.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.api.GoogleApiClient;

// Sign-in succeeds whenever the device is online.
public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity activity;
	private GameHelperListener listener;
	private GoogleApiClient apiClient;

	public GameHelper(Activity activity) {
		this.activity = activity;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/**
	 * Sign-in is decided at once from the network state here; the real helper connects its
	 * GoogleApiClient asynchronously before calling the listener.
	 */
	public void beginUserInitiatedSignIn() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		if (network != null && network.isConnected()) {
			apiClient = new GoogleApiClient();
			listener.onSignInSucceeded();
		} else {
			listener.onSignInFailed();
		}
	}

	public boolean isSignedIn() {
		return apiClient != null;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public AlertDialog makeSimpleDialog(String text) {
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(text)
				.setNeutralButton(android.R.string.ok, null).create();
		dialog.show();
		return dialog;
	}
}
