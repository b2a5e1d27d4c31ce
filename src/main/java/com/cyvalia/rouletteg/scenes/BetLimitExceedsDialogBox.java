/*
 * Builds a modal notice, shown over the game scene, that tells the player a bet limit was
 * exceeded. It has a dimming layer, a dialog panel with a label and an OK button, and a
 * full-screen cover that fades away to reveal them. The constructor runs its three builders in
 * order, so the cover is attached last and drawn above the rest. Touches go to this object's own
 * onAreaTouched, which enlarges OK while it is pressed and, on release, asks the owning GameScene
 * to remove this child scene.
 */
package com.cyvalia.rouletteg.scenes;

import com.cyvalia.rouletteg.common.Constants;
import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import javax.microedition.khronos.opengles.GL10;

public class BetLimitExceedsDialogBox extends BaseScene implements
		IOnAreaTouchListener {

	/**
	 * Game scene that holds this dialog as its child scene; it is used only to dismiss the dialog.
	 */
	private GameScene mGameScene;
	/**
	 * Last sprite touched, kept so its enlarged scale can be reset on the next touch event.
	 */
	private Sprite touchSprite;

	private String OK = "OK";

	public BetLimitExceedsDialogBox(TextureManager mTextureManager,
			GameScene mGameScene, RoyalRoulette roulette) {
		super(mTextureManager, roulette);

		this.mGameScene = mGameScene;

		loadInitialData();
		displayBetLimitExceedDialogBox();
		performFadeInTransition();

	}

	private void loadInitialData() {

		// With the scene background off, the game scene stays visible behind the dim layer.
		setBackgroundEnabled(false);

		// add a transparent rectangle to disable background
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				roulette.getVertexBufferObjectManager());
		// Black at 75% alpha; the alpha blend function set next is what makes the rectangle
		// translucent instead of solid black.
		semiTransparentRect.setColor(0, 0, 0, 0.75f);
		semiTransparentRect.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);

		setOnAreaTouchListener(this);

	}

	private void displayBetLimitExceedDialogBox() {

		// dialog box background
		Sprite dialogBoxBg = new Sprite(512, 300, mTextureManager.dialogBg
				.deepCopy(), roulette
				.getVertexBufferObjectManager());
		attachChild(dialogBoxBg);

		// bet limit exceeded label
		Sprite betLimitExceedsLabel = new Sprite(512, 350,
				mTextureManager.betLimitExceedLabelRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		attachChild(betLimitExceedsLabel);

		Sprite okBtn = new Sprite(512, 275, mTextureManager.okBtnRegion
				.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		// The user data tag is how onAreaTouched recognises this sprite as the OK button.
		okBtn.setUserData(OK);
		registerTouchArea(okBtn);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		final boolean handled = true;

		if (pTouchArea instanceof Sprite) {

			// player has touched a menu item.

			if (touchSprite != null) {
				// Resets the previous sprite first, so a press that slid off the button does not
				// leave it enlarged.
				touchSprite.setScale(1.0f);
			}

			touchSprite = (Sprite) pTouchArea;

			if (pSceneTouchEvent.isActionDown()) {

				if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(OK)) {
					touchSprite.setScale(1.1f);
				} else {
					// Returning false reports the event as unhandled.
					return !handled;
				}

			} else if (pSceneTouchEvent.isActionUp()) {

				touchSprite.setScale(1.0f);
				if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(OK)) {
					// Releasing on OK removes this dialog from the game scene.
					mGameScene.clearChildScene();
				} else {
					return !handled;
				}

			} else {
				return !handled;
			}

		} else {
			return !handled;
		}

		return handled;
	}

	private void performFadeInTransition() {

		// make a transparent sprite to perform the fade in trasition on that
		Sprite transparentSprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH,
				Constants.CAMERA_HEIGHT,
				mTextureManager.semiTransparentBgRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		attachChild(transparentSprite);
		transparentSprite.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		// One-second fade of the cover from alpha 1 to 0, so the dialog beneath appears gradually.
		transparentSprite.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));

	}

}
