// Stand-in for the Facebook SDK: only the members that this game calls.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

// Logging in always succeeds: it makes the current access token and tells the registered callback.
public class LoginManager {
	private static final LoginManager INSTANCE = new LoginManager();
	private FacebookCallback<LoginResult> callback;

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		AccessToken accessToken = new AccessToken(permissions);
		AccessToken.setCurrentAccessToken(accessToken);
		if (callback != null) {
			callback.onSuccess(new LoginResult(accessToken));
		}
	}
}
