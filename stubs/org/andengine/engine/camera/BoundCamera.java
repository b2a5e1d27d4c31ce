// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(float pX, float pY, float pWidth, float pHeight, float pBoundMinX,
			float pBoundMaxX, float pBoundMinY, float pBoundMaxY) {
		super(pX, pY, pWidth, pHeight);
	}
}
