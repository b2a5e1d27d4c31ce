// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.engine.splitscreen;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;

public class SingleSceneSplitScreenEngine extends Engine {
	private final Camera mSecondCamera;

	public SingleSceneSplitScreenEngine(EngineOptions pEngineOptions, Camera pSecondCamera) {
		super(pEngineOptions);
		this.mSecondCamera = pSecondCamera;
	}

	/**
	 * Second camera only updated; AndEngine also renders through it.
	 */
	@Override
	protected void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		mSecondCamera.onUpdate(pSecondsElapsed);
	}
}
