// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private boolean mOnAreaTouchTraversalBackToFront = true;
	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	public void setBackground(SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	/**
	 * pModalDraw is ignored because this stub draws nothing, while AndEngine uses it to stop
	 * drawing this scene under the child scene.
	 */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate,
			boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		this.mOnAreaTouchTraversalBackToFront = false;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		final Scene childScene = mChildScene;
		if (childScene == null || !mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	// Back to front walks the areas in the order they were registered, front to back the other way.
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null) {
			if (mChildScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch) {
				return true;
			}
		}
		final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>(mTouchAreas);
		final int count = touchAreas.size();
		for (int i = 0; i < count; i++) {
			final ITouchArea touchArea = touchAreas.get(mOnAreaTouchTraversalBackToFront ? i : count - 1 - i);
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouchEvent(pSceneTouchEvent, touchArea)) {
				return true;
			}
		}
		return false;
	}

	private boolean onAreaTouchEvent(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
		// The local point is the offset from the area's scene origin, whereas AndEngine maps the
		// scene point through the area's own transform.
		final float[] origin = ((Entity) pTouchArea).convertLocalCoordinatesToSceneCoordinates(0, 0);
		final float localX = pSceneTouchEvent.getX() - origin[0];
		final float localY = pSceneTouchEvent.getY() - origin[1];
		return pTouchArea.onAreaTouched(pSceneTouchEvent, localX, localY) || (mOnAreaTouchListener != null
				&& mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, pTouchArea, localX, localY));
	}
}
