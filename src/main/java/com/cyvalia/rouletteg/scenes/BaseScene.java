package com.cyvalia.rouletteg.scenes;

import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene {

	protected RoyalRoulette roulette;

	protected TextureManager mTextureManager;

	public BaseScene(TextureManager mTextureManager, RoyalRoulette roulette) {
		this.mTextureManager = mTextureManager;
		this.roulette = roulette;
	}

	public void clearScene() {

		// Clearing is queued on the update thread, so it runs after this method returns and not
		// while the engine is iterating children and handlers mid-frame.
		roulette.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// clear everything

				// detach all children
				BaseScene.this.detachChildren();

				// clear all entity modifiers
				BaseScene.this.clearEntityModifiers();

				// clear all touch areas
				BaseScene.this.clearTouchAreas();

				// clear all update handlers
				BaseScene.this.clearUpdateHandlers();
			}
		});
	}
}
