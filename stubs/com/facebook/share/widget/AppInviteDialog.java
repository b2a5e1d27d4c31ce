// Stand-in for the Facebook SDK: only the members that this game calls.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.AppInviteContent;

// Every invite is sent at once; the result carries the content's app link.
public class AppInviteDialog {
	private final Activity activity;
	private FacebookCallback<Result> callback;

	public AppInviteDialog(Activity activity) {
		this.activity = activity;
	}

	public static boolean canShow() {
		return true;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
		this.callback = callback;
	}

	public void show(AppInviteContent content) {
		Bundle data = new Bundle();
		data.putString("app_link_url", content.getApplinkUrl());
		if (callback != null) {
			callback.onSuccess(new Result(data));
		}
	}

	public static final class Result {
		private final Bundle data;

		public Result(Bundle data) {
			this.data = data;
		}

		public Bundle getData() {
			return data;
		}
	}
}
