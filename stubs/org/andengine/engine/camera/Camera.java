// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.engine.camera;

public class Camera {
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void onUpdate(float pSecondsElapsed) {
	}
}
