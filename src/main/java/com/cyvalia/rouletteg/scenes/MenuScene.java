/*
 * Builds the main menu. It sets a full-screen background, applies the saved sound setting and
 * starts the background music, then adds a menu box, a play button, a more-games button and the
 * player's total money. Each button is an anonymous Sprite subclass that handles its own touches:
 * a press tints it grey, a drag restores white, and a release acts. Play switches to scene 3 and
 * more-games calls roulette.moreApp. The total shown is read from DataManager once, when the scene
 * is built.
 */
package com.cyvalia.rouletteg.scenes;

import com.cyvalia.rouletteg.common.Constants;
import com.cyvalia.rouletteg.manager.AudioManager;
import com.cyvalia.rouletteg.manager.DataManager;
import com.cyvalia.rouletteg.manager.GameManager;
import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class MenuScene extends BaseScene {

	private AudioManager mAudioManager;
	private DataManager mDataManager;

	/**
	 * Cached from the activity so each sprite built here can share it.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;

	public MenuScene(TextureManager mTextureManager,
			AudioManager mAudioManager, DataManager mDataManager, RoyalRoulette roulette) {
		super(mTextureManager, roulette);

		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;

		this.mVertexBufferObjectManager = roulette.getVertexBufferObjectManager();

		loadInitialData();
		addButtons();
	}

	private void loadInitialData() {
		// Scene id 1 for this menu.
		setUserData(1);

		exchangeBackgroundImages();

		// Copies the saved sound preference into the static flag that the buttons check before
		// playing sounds.
		GameManager.isSoundEnable = mDataManager.isSoundEnable();
		// The isPlaying check stops the music from restarting when the menu is built again while
		// it is still playing.
		if (GameManager.isSoundEnable && !mAudioManager.gameBgMusic.isPlaying()) {
			mAudioManager.gameBgMusic.play();
		}
	}

	private void addButtons() {

		// menu textbox
		float pX = Constants.CAMERA_WIDTH
				- mTextureManager.textBoxLblRegion.getWidth() * 0.5f;
		// Positions are centres, so pX puts the box's right edge on the camera's right edge and pY
		// puts its bottom edge at y = 0.
		float pY = mTextureManager.textBoxLblRegion.getHeight() * 0.5f;

		Sprite menuBox = new Sprite(pX, pY,
				mTextureManager.textBoxLblRegion.deepCopy(), mVertexBufferObjectManager);
		attachChild(menuBox);

		// play game  
		pY -= mTextureManager.playGameBtnRegion.getHeight() * 0.3f; 

		// Placed lower than the box centre by 30% of the button's height; for example, a 200-high
		// box and a 100-high button give pY = 100 - 30 = 70.
		Sprite playGameSprite = new Sprite(pX, pY, mTextureManager.playGameBtnRegion.deepCopy(),
				
				mVertexBufferObjectManager) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					if (GameManager.isSoundEnable) {
						mAudioManager.buttonClickSound.play();
					}
					// Grey tint while the button is held.
					setColor(0.54509807f, 0.5372549f, 0.5372549f);

				} else if (pSceneTouchEvent.isActionMove()) {

					// Moving the finger clears the tint, but a later release still triggers the
					// action.
					setColor(Color.WHITE);

				} else if (pSceneTouchEvent.isActionUp()) {

					// 3 is the game scene id
					roulette.setScene(3);

					setColor(Color.WHITE);
				}

				// Always returns true, so every touch on this button is consumed.
				return true;
			}
		};

		registerTouchArea(playGameSprite);
		attachChild(playGameSprite);

		// more game
		float pXM = mTextureManager.moreGameRegion.getWidth();
		// An x equal to the region width puts the button's left edge at half its width from the
		// left side, on the same row as play.
		Sprite moreGame = new Sprite(pXM, pY, mTextureManager.moreGameRegion.deepCopy(), 
				mVertexBufferObjectManager) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					setColor(0.54509807f, 0.5372549f, 0.5372549f);

				} else if (pSceneTouchEvent.isActionMove()) {

					setColor(Color.WHITE);

				} else if (pSceneTouchEvent.isActionUp()) {

					// Release opens the activity's more-apps action.
					roulette.moreApp();

					setColor(Color.WHITE);
				}

				return true;
			}
		};

		registerTouchArea(moreGame);
		attachChild(moreGame);

		// TOTAL MONEY text
		pX = Constants.CAMERA_WIDTH
				- mTextureManager.textBoxLblRegion.getWidth() * 0.95f;
		pY = mTextureManager.textBoxLblRegion.getHeight() * 0.8f;

		Text totalAmountLblText = new Text(pX, pY,
				mTextureManager.selectNumberFont, "TOTAL MONEY",
				mVertexBufferObjectManager);
		// Anchoring at the left edge makes pX the text's starting point, 5% of the box width
		// inside its left edge.
		totalAmountLblText.setAnchorCenterX(0);
		totalAmountLblText.setColor(Color.WHITE);
		attachChild(totalAmountLblText);

		// total amount
		pX = Constants.CAMERA_WIDTH
				- mTextureManager.textBoxLblRegion.getWidth() * 0.3f;
		// Placed at 70% across the box on the same row as the label, with room for up to 10
		// characters of formatted amount.
		Text totalAmountText = new Text(pX, pY, mTextureManager.selectNumberFont,
				GameManager.getStringAmount(mDataManager.getTotalAmount()),
				10, mVertexBufferObjectManager);
		totalAmountText.setAnchorCenterX(0);
		totalAmountText.setColor(Color.WHITE);
		attachChild(totalAmountText);
	}

	private void exchangeBackgroundImages() {

		// setting current back ground
		this.setBackground(new SpriteBackground(
				new Sprite(Constants.CAMERA_WIDTH
						* 0.5f, Constants.CAMERA_HEIGHT * 0.5f, 
						Constants.CAMERA_WIDTH,
						Constants.CAMERA_HEIGHT,
						mTextureManager.menuBgRegion.deepCopy(), 
						mVertexBufferObjectManager)));

	}

}
