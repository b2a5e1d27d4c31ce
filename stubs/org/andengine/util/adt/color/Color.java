// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.util.adt.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);

	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}
}
