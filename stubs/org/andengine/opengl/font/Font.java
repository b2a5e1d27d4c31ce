// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;
	private boolean mLoaded;

	public Font(Typeface pTypeface, float pSize) {
		this.mTypeface = pTypeface;
		this.mSize = pSize;
	}

	public void load() {
		mLoaded = true;
	}
}
