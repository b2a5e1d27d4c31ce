// Stand-in for AdMob: only the members that this game calls; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

// A plain view where the banner would be.
public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
	}
}
