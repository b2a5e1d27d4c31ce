// Stand-in for the Facebook SDK: only the members that this game calls.
package com.facebook;

import android.content.Intent;

// The stand-in's login and invite report at once, so no activity result is waited for.
public class CallbackManager {
	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
