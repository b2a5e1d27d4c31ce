// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements ITouchArea {
	private int mBlendFunctionSource;
	private int mBlendFunctionDestination;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
		this.mBlendFunctionSource = pBlendFunctionSource;
		this.mBlendFunctionDestination = pBlendFunctionDestination;
	}

	// Holds a scene point that lies inside its rectangle, wherever its parents have moved it.
	@Override
	public boolean contains(float pX, float pY) {
		final float[] origin = convertLocalCoordinatesToSceneCoordinates(0, 0);
		return pX >= origin[0] && pX <= origin[0] + mWidth && pY >= origin[1] && pY <= origin[1] + mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
}
