package com.cyvalia.rouletteg.scenes;

import com.cyvalia.rouletteg.common.Constants;
import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {

	private static final float SPLASH_SECONDS = 2f;

	public SplashScene(TextureManager mTextureManager, RoyalRoulette roulette) {
		super(mTextureManager, roulette);

		// 0 is this scene's id: the back key does nothing here.
		setUserData(0);

		attachChild(new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				mTextureManager.splashRegion.deepCopy(), roulette.getVertexBufferObjectManager()));

		// The other textures load while the splash shows; then the menu (id 1) opens.
		registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				SplashScene.this.mTextureManager.loadGameTextures();
				SplashScene.this.roulette.setScene(1);
			}
		}));
	}
}
