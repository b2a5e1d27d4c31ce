/*
 * Builds a modal notice, shown over the game scene, that tells the player the balance is too low
 * for a bet. The constructor dims the game scene, adds a panel with a label and an OK button, and
 * then adds a full-screen cover that fades out, so the cover is drawn on top. The dialog handles
 * its own touches: OK grows while pressed and, when released, asks the owning GameScene to clear
 * this child scene.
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

public class InsufficeintBalanceDialog extends BaseScene implements
		IOnAreaTouchListener {

	/**
	 * Parent game scene, called only to remove this dialog.
	 */
	private GameScene mGameScene;
	/**
	 * Remembers the last touched sprite so its scale can be put back on the next event.
	 */
	private Sprite touchSprite;

	private String OK = "OK";

	public InsufficeintBalanceDialog(TextureManager mTextureManager,
			GameScene mGameScene, RoyalRoulette roulette) {
		super(mTextureManager, roulette);

		this.mGameScene = mGameScene;

		loadInitialData();
		displayInsufficientBalanceDialogBox();
		performFadeInTransition();

	}

	private void loadInitialData() {

		// Turning the background off keeps the game scene visible under the dim overlay.
		setBackgroundEnabled(false);

		// add a transparent rectangle to disable background
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				roulette.getVertexBufferObjectManager());
		// 75% opaque black; the blend function below applies that alpha when drawing.
		semiTransparentRect.setColor(0, 0, 0, 0.75f);
		semiTransparentRect.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);

		setOnAreaTouchListener(this);

	}

	private void displayInsufficientBalanceDialogBox() {

		// dialog box background
		Sprite dialogBoxBg = new Sprite(512, 300, mTextureManager.dialogBg
				.deepCopy(), roulette
				.getVertexBufferObjectManager());
		attachChild(dialogBoxBg);

		// insufficient balance label
		Sprite insufficientBalanceLabel = new Sprite(512, 350,
				mTextureManager.insufficientBalanceLblRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		attachChild(insufficientBalanceLabel);

		Sprite okBtn = new Sprite(512, 275, mTextureManager.okBtnRegion
				.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		// Tagging the button lets onAreaTouched match it by its user data.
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
				// Undoes any earlier enlargement before handling the new event.
				touchSprite.setScale(1.0f);
			}

			touchSprite = (Sprite) pTouchArea;

			if (pSceneTouchEvent.isActionDown()) {

				if (touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {
					// Enlarges OK to 110% as press feedback.
					touchSprite.setScale(1.1f);
				} else {
					return !handled;
				}

			} else if (pSceneTouchEvent.isActionUp()) {

				// Scale is restored on release whether or not the sprite is OK.
				touchSprite.setScale(1.0f);
				if (touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {
					mGameScene.clearChildScene();
				} else {
					return !handled;
				}

			} else {
				// Moves and other actions return false, so they are not consumed.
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
		// One-second alpha fade from 1 to 0 on the cover sprite.
		transparentSprite.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));

	}

}
