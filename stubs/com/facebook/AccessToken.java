// Stand-in for the Facebook SDK: only the members that this game calls.
package com.facebook;

import java.util.Collection;

public class AccessToken {
	private static AccessToken sCurrentAccessToken;
	private final Collection<String> permissions;

	public AccessToken(Collection<String> permissions) {
		this.permissions = permissions;
	}

	public static AccessToken getCurrentAccessToken() {
		return sCurrentAccessToken;
	}

	public static void setCurrentAccessToken(AccessToken accessToken) {
		sCurrentAccessToken = accessToken;
	}
}
