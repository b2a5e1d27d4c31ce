// Stand-in for AdMob: only the members that this game calls; no ad is fetched.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
