/*
 * Builds the dialog that asks the player to confirm a spin, showing the current bet amount from
 * the game container. The constructor dims the game scene, adds the panel, a label, the bet amount
 * and the OK and CANCEL buttons, then adds a full-screen cover that fades out. The buttons are
 * told apart by their user data tags in onAreaTouched, and only a touch release acts on them.
 * Either choice dismisses the dialog through GameScene, and then CANCEL calls the container's
 * enableTimer while OK calls its moveLeftModifier.
 */
package com.cyvalia.rouletteg.scenes;

import com.cyvalia.rouletteg.common.Constants;
import com.cyvalia.rouletteg.game.Container;
import com.cyvalia.rouletteg.manager.GameManager;
import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import javax.microedition.khronos.opengles.GL10;

public class ConfirmSpinDialogBox extends BaseScene implements IOnAreaTouchListener {
	
	private GameScene mGameScene;
	/**
	 * Container that supplies the bet amount and chip list and is told which button was chosen.
	 */
	private Container mContainer;

	/**
	 * Sprite from the latest touch event; replaced on each event.
	 */
	private Sprite touchSprite;
	
	private String BACK = "BACK";
	private String OK = "OK";
	private String CANCEL = "CANCEL";

	public ConfirmSpinDialogBox(TextureManager mTextureManager,
			GameScene mGameScene, RoyalRoulette roulette, Container mContainer) {
		super(mTextureManager, roulette);
		
		this.mContainer = mContainer;
		this.mGameScene = mGameScene;
		
		loadInitialData();
		showDialogBox();
		performFadeInTransition();
		
	}
	
	private void loadInitialData() {
		
		// Disabling the background lets the game scene show through the translucent layer.
		setBackgroundEnabled(false);

		// add a transparent rectangle to disable background
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH,
				Constants.CAMERA_HEIGHT, roulette
						.getVertexBufferObjectManager());
		// 75% black, which is made translucent by the alpha blend function below.
		semiTransparentRect.setColor(0, 0, 0, .75f);
		semiTransparentRect.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);
		
		setOnAreaTouchListener(this);
		
	}
	
	private void showDialogBox() {

		// dialog box background
		Sprite dialogBoxBg = new Sprite(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.5f,
				mTextureManager.dialogBg.deepCopy(),
				roulette.getVertexBufferObjectManager());
		attachChild(dialogBoxBg);

		// bet confirmation label
		Sprite betConfirmationLabel = new Sprite(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.6f,
				mTextureManager.betConfirmationLblRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		attachChild(betConfirmationLabel);
		
		// your bet sprite
		Sprite yourBetSprite = new Sprite(Constants.CAMERA_WIDTH * 0.4f,
				Constants.CAMERA_HEIGHT * 0.515f,
				mTextureManager.yourBetRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		// Scaled to 70%; it sits on the same row (0.515 of the height) as the amount text to its
		// right.
		yourBetSprite.setScale(0.7f);
		attachChild(yourBetSprite);

		// bet amount label text
		Text betAmount = new Text(Constants.CAMERA_WIDTH * 0.575f,
				Constants.CAMERA_HEIGHT * 0.515f, mTextureManager.selectNumberFont,
				GameManager.getStringAmount(mContainer.betAmount), 6,
				roulette.getVertexBufferObjectManager());
		
		// With no chips placed, the text is forced to "$ 0" whatever betAmount holds; the Text was
		// created with room for 6 characters, so this fits.
		if (mContainer.getChipsList().size() == 0) {
			betAmount.setText("$ 0");
		}
		
		attachChild(betAmount);

		// ok btn
		Sprite okBtn = new Sprite(412, 250, mTextureManager.okBtnRegion
				.deepCopy(), roulette.getVertexBufferObjectManager());
		// OK and CANCEL sit 100 units either side of x = 512 at the same height.
		attachChild(okBtn);
		okBtn.setUserData(OK);
		registerTouchArea(okBtn);

		// cancel btn
		Sprite cancelBtn = new Sprite(612, 250, mTextureManager.cancelButtonRegion.deepCopy(), roulette
				.getVertexBufferObjectManager());
		attachChild(cancelBtn);
		cancelBtn.setUserData(CANCEL);
		registerTouchArea(cancelBtn);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		final boolean handled = true;

		if (pTouchArea instanceof Sprite) {

			// player has touched a menu item

			touchSprite = (Sprite) pTouchArea;

			// Presses and moves fall through to return false; only a release on a tagged button is
			// handled.
			if (pSceneTouchEvent.isActionUp()) {

				if (touchSprite.getUserData().toString().equalsIgnoreCase(
						CANCEL)) {

					mGameScene.clearChildScene();
					// Cancel closes the dialog without spinning and calls enableTimer on the
					// container.
					mContainer.enableTimer();
					return handled;

				} else if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(OK)) {

					mGameScene.clearChildScene();
					// Confirm closes the dialog and hands control to the container's
					// moveLeftModifier.
					mContainer.moveLeftModifier();
					return handled;
				}
			}

			// A release on a sprite whose tag is neither CANCEL nor OK is left unhandled.
			return !handled;

		} else {

			return !handled;
		}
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
		// Fades the full-screen cover from opaque to transparent over one second to reveal the
		// dialog.
		transparentSprite.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
	}

}
