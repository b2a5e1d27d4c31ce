/*
 * The roulette table as one entity, with the wheel placed one camera width to its right. The
 * constructor builds the cells, buttons, wheel and texts, then shows the amounts, selects the
 * first chip and starts the countdown. Touch releases go through onAreaTouched: cells get chips,
 * integer user data selects a chip, and strings go to onButtonTouched. A spin runs in this order:
 * the confirm dialog, then moveLeftModifier takes the stake from the balance and slides in the
 * wheel, stopWheel pays out, and moveRightModifier slides back and restarts the timer. betAmount,
 * totalAmount and chipsList carry the round's state between these steps.
 */
package com.cyvalia.rouletteg.game;

import com.cyvalia.rouletteg.common.Constants;
import com.cyvalia.rouletteg.manager.AudioManager;
import com.cyvalia.rouletteg.manager.DataManager;
import com.cyvalia.rouletteg.manager.GameManager;
import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.objects.Wheel;
import com.cyvalia.rouletteg.roulette.Random;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;
import com.cyvalia.rouletteg.scenes.BetLimitExceedsDialogBox;
import com.cyvalia.rouletteg.scenes.ConfirmSpinDialogBox;
import com.cyvalia.rouletteg.scenes.GameScene;
import com.cyvalia.rouletteg.scenes.InsufficeintBalanceDialog;
import com.cyvalia.rouletteg.utils.MyPreference;
import com.facebook.login.LoginManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The roulette table: cells, chip rack, balance, bet, timer, buttons, and the wheel one screen to the
 * right, out of view. A spin slides the whole table left to bring the wheel in, and back after it.
 */
public class Container extends Entity implements IOnAreaTouchListener {

	// chip values of the rack, one region each in TextureManager.chipRegions
	public static final long[] CHIP_VALUES = { 10, 100, 500, 1000 };

	// the largest bet that "$ " and 4 digits can show
	public static final long BET_LIMIT = 9999;

	/**
	 * Start value of the countdown; enableTimer resets secondsLeft to it on each start.
	 */
	public static final int TIMER_SECONDS = 30;
	private static final float SLIDE_SECONDS = 1f;
	/**
	 * The wheel turns for MIN_SPIN_SECONDS * (1 + nextFloat()), so between 3 and just under 6
	 * seconds.
	 */
	private static final float MIN_SPIN_SECONDS = 3f;
	private static final float RESULT_SECONDS = 2f;

	/**
	 * These strings are the user data of the buttons and the cases of onButtonTouched, so they
	 * must stay distinct. Chip buttons carry an Integer instead.
	 */
	private static final String SPIN = "SPIN";
	private static final String SOUND = "SOUND";
	private static final String TIMER = "TIMER";
	private static final String LEADERBOARD = "LEADERBOARD";
	private static final String FREE_COINS = "FREE_COINS";
	private static final String INVITE = "INVITE";
	private static final String RATE = "RATE";

	// total of the chips on the table
	public long betAmount = 0;

	/**
	 * Cells built by the caller. Each one is attached and registered as a touch area in drawTable.
	 */
	private ArrayList<Cell> cellList;
	/**
	 * Every chip sprite placed in the current round; stopWheel empties it.
	 */
	private ArrayList<Sprite> chipsList = new ArrayList<Sprite>();
	private TextureManager mTextureManager;
	private AudioManager mAudioManager;
	private DataManager mDataManager;
	private RoyalRoulette roulette;
	private GameScene mGameScene;
	private VertexBufferObjectManager mVertexBufferObjectManager;

	/**
	 * Balance loaded from DataManager at construction. addChips changes it and writes each change
	 * back.
	 */
	private long totalAmount;
	/**
	 * Index into both CHIP_VALUES and TextureManager.chipRegions.
	 */
	private int selectedChip = 0;
	private Sprite[] chipSprites = new Sprite[CHIP_VALUES.length];
	private Sprite soundBtn;
	private Sprite timerBtn;
	private Text totalAmountText;
	private Text betAmountText;
	private Text timerText;
	private Text resultText;
	private Wheel wheel;
	/**
	 * The running countdown handler, replaced on each enableTimer.
	 */
	private TimerHandler countdown;
	private int secondsLeft;

	public Container(ArrayList<Cell> cellList, TextureManager textureManager, AudioManager audioManager,
			DataManager dataManager, RoyalRoulette roulette, GameScene gameScene) {
		this.cellList = cellList;
		this.mTextureManager = textureManager;
		this.mAudioManager = audioManager;
		this.mDataManager = dataManager;
		this.roulette = roulette;
		this.mGameScene = gameScene;
		// The constructor takes the buffer manager from the activity, so roulette must be ready
		// before the table is built.
		this.mVertexBufferObjectManager = roulette.getVertexBufferObjectManager();
		this.totalAmount = dataManager.getTotalAmount();

		// Gives the activity a reference to this table.
		roulette.setContainer(this);
		// Touches on every area registered below come to onAreaTouched.
		gameScene.setOnAreaTouchListener(this);

		// The order matters. drawTable creates timerText and the amount texts, which showAmounts
		// and enableTimer write. drawButtons fills chipSprites, which selectChip scales.
		drawTable();
		drawButtons();
		drawWheel();
		showAmounts();
		selectChip(0);
		enableTimer();
	}

	private void drawTable() {
		// The picture is attached first, so the cells, chips and texts attached later draw on top
		// of it.
		attachChild(new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				mTextureManager.tableRegion.deepCopy(), mVertexBufferObjectManager));
		for (Cell cell : cellList) {
			attachChild(cell);
			mGameScene.registerTouchArea(cell);
		}
		// The top row at y 560 holds the texts. They are left-anchored, so each grows to the right
		// from its x.
		totalAmountText = addText(20, 560);
		betAmountText = addText(300, 560);
		timerText = addText(560, 560);
	}

	private void drawButtons() {
		for (int i = 0; i < CHIP_VALUES.length; i++) {
			// Chips sit at x 70, 150, 230 and 310. Each carries its index i as an Integer, which
			// routes its touch to selectChip.
			chipSprites[i] = addButton(70 + 80 * i, 90, mTextureManager.chipRegions[i], i);
		}
		addButton(470, 90, mTextureManager.leaderboardBtnRegion, LEADERBOARD);
		addButton(590, 90, mTextureManager.freeCoinsBtnRegion, FREE_COINS);
		addButton(710, 90, mTextureManager.inviteBtnRegion, INVITE);
		addButton(830, 90, mTextureManager.rateBtnRegion, RATE);
		addButton(955, 90, mTextureManager.spinBtnRegion, SPIN);
		// The sound and timer buttons are kept so that showSwitch can reshade them when toggled.
		soundBtn = addButton(790, 560, mTextureManager.soundBtnRegion, SOUND);
		timerBtn = addButton(910, 560, mTextureManager.timerBtnRegion, TIMER);
		showSwitch(soundBtn, GameManager.isSoundEnable);
		showSwitch(timerBtn, GameManager.isTimeEnable);
	}

	private void drawWheel() {
		// With x = 1536, the wheel is centred at 512, mid-screen, once the table has slid to x
		// -1024.
		float wheelX = Constants.CAMERA_WIDTH * 1.5f;
		wheel = new Wheel(wheelX, Constants.CAMERA_HEIGHT * 0.5f, mTextureManager.wheelRegion,
				mVertexBufferObjectManager, mAudioManager);
		attachChild(wheel);
		// The pointer's y is the wheel's centre plus half the wheel's height, which puts it at the
		// top edge: 300 + 400 / 2 = 500.
		attachChild(new Sprite(wheelX, Constants.CAMERA_HEIGHT * 0.5f + mTextureManager.wheelRegion.getHeight() * 0.5f,
				mTextureManager.pointerRegion.deepCopy(), mVertexBufferObjectManager));
		// At 1386, this text sits at x 362 after the slide.
		resultText = addText(wheelX - 150, 560);
	}

	private Text addText(float pX, float pY) {
		// The Text holds at most 24 characters.
		Text text = new Text(pX, pY, mTextureManager.selectNumberFont, "", 24, mVertexBufferObjectManager);
		text.setAnchorCenterX(0);
		attachChild(text);
		return text;
	}

	private Sprite addButton(float pX, float pY, ITextureRegion region, Object userData) {
		// Each button gets its own copy of the region.
		Sprite button = new Sprite(pX, pY, region.deepCopy(), mVertexBufferObjectManager);
		button.setUserData(userData);
		attachChild(button);
		mGameScene.registerTouchArea(button);
		return button;
	}

	// a switch that is off is drawn darker
	private void showSwitch(Sprite button, boolean on) {
		// An off switch is shaded to 40% of its colour; an on switch is drawn at full colour.
		float shade = on ? 1f : 0.4f;
		button.setColor(shade, shade, shade);
	}

	private void showAmounts() {
		totalAmountText.setText("BALANCE " + GameManager.getStringAmount(totalAmount));
		betAmountText.setText("BET " + GameManager.getStringAmount(betAmount));
	}

	private void showDialog(Scene dialog) {
		// The table stays drawn behind the dialog, but its updates, including the countdown, and
		// its touches pause while the dialog is open.
		mGameScene.setChildScene(dialog, false, true, true);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// The click sound plays on the press, and only while sound is on.
		if (pSceneTouchEvent.isActionDown() && GameManager.isSoundEnable) {
			mAudioManager.buttonClickSound.play();
		}
		// Only the release acts, so that it can not fall on a dialog that the press opened.
		if (pSceneTouchEvent.isActionUp()) {
			// A cell sets no user data, so it is matched by its type before userData is read.
			Object userData = ((IEntity) pTouchArea).getUserData();
			if (pTouchArea instanceof Cell) {
				placeChip((Cell) pTouchArea);
			} else if (userData instanceof Integer) {
				selectChip((Integer) userData);
			} else {
				onButtonTouched(userData.toString());
			}
		}
		// Returning true marks every touch on these areas as handled.
		return true;
	}

	private void selectChip(int index) {
		selectedChip = index;
		for (int i = 0; i < chipSprites.length; i++) {
			// The selected chip is drawn at 1.2 times its size and the others at normal size.
			chipSprites[i].setScale(i == index ? 1.2f : 1f);
		}
	}

	private void placeChip(Cell cell) {
		// The balance is checked before the limit, and nothing is placed when either check fails.
		// Example: with a balance of 20000 and a bet of 9950, a 100 chip gives 10050. That fits
		// the balance but passes 9999, so the limit dialog opens.
		long value = CHIP_VALUES[selectedChip];
		if (betAmount + value > totalAmount) {
			showDialog(new InsufficeintBalanceDialog(mTextureManager, mGameScene, roulette));
		} else if (betAmount + value > BET_LIMIT) {
			showDialog(new BetLimitExceedsDialogBox(mTextureManager, mGameScene, roulette));
		} else {
			// chips pile up a little higher on the cell
			Sprite chip = new Sprite(cell.getWidth() * 0.5f, cell.getHeight() * 0.5f + 3 * cell.getChildCount(),
					mTextureManager.chipRegions[selectedChip].deepCopy(), mVertexBufferObjectManager);
			// At 0.6 scale, a 64-pixel chip is about 38 pixels wide.
			chip.setScale(0.6f);
			// The chip becomes a child of the cell, which raises the next chip's offset, and the
			// cell's own stake grows for the payout.
			cell.addChip(chip, value);
			chipsList.add(chip);
			betAmount += value;
			showAmounts();
		}
	}

	private void onButtonTouched(final String button) {
		switch (button) {
		case SPIN:
			openConfirmSpinDialog();
			break;
		case SOUND:
			// Sound is toggled in GameManager, saved through DataManager (which also plays or
			// pauses the music), and shown on the button.
			GameManager.isSoundEnable = !GameManager.isSoundEnable;
			mDataManager.setSoundEnable(GameManager.isSoundEnable);
			showSwitch(soundBtn, GameManager.isSoundEnable);
			break;
		case TIMER:
			GameManager.isTimeEnable = !GameManager.isTimeEnable;
			mDataManager.setTimerEnable(GameManager.isTimeEnable);
			showSwitch(timerBtn, GameManager.isTimeEnable);
			// Turning the timer on restarts the count from TIMER_SECONDS; turning it off clears
			// it.
			enableTimer();
			break;
		case LEADERBOARD:
			roulette.showLeaderBoards();
			break;
		case FREE_COINS:
			roulette.onBuyCoinButtonClicked();
			break;
		// Reached by the INVITE and RATE buttons.
		default:
			// invite and rate open Android dialogs, which need the UI thread
			roulette.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (button.equals(RATE)) {
						roulette.giveRating(Container.this);
					} else if (roulette.isLoggedIn()) {
						roulette.openDialogInvite(roulette);
					} else {
						// a successful login opens the invite (RoyalRoulette.onCreate)
						LoginManager.getInstance().logInWithReadPermissions(roulette, Arrays.asList("public_profile"));
					}
				}
			});
		}
	}

	private void openConfirmSpinDialog() {
		// The countdown stops so that it cannot fire again while the confirm dialog is open.
		disableTimer();
		showDialog(new ConfirmSpinDialogBox(mTextureManager, mGameScene, roulette, this));
	}

	// Counts down from TIMER_SECONDS while the timer switch is on; at zero the spin is asked for.
	public void enableTimer() {
		// Clearing any previous handler first keeps a single countdown running.
		disableTimer();
		if (GameManager.isTimeEnable) {
			secondsLeft = TIMER_SECONDS;
			timerText.setText("TIME " + secondsLeft);
			// The handler fires once a second and repeats. After 30 ticks secondsLeft reaches 0,
			// and openConfirmSpinDialog stops the countdown.
			countdown = new TimerHandler(1, true, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					secondsLeft--;
					timerText.setText("TIME " + secondsLeft);
					if (secondsLeft == 0) {
						openConfirmSpinDialog();
					}
				}
			});
			registerUpdateHandler(countdown);
		}
	}

	private void disableTimer() {
		unregisterUpdateHandler(countdown);
		timerText.setText("");
	}

	/**
	 * The spin: the stakes leave the balance, the table slides left and the wheel turns for a random
	 * time.
	 */
	public void moveLeftModifier() {
		disableTimer();
		// The whole bet leaves the balance now; wins come back in stopWheel. Example: a balance of
		// 5000 with a 600 bet shows 4400 during the spin. betAmount is kept so that stopWheel can
		// tell a lost bet from no bet.
		addChips(-betAmount);
		resultText.setText("");
		// The slide moves the table from x 0 to -1024 in one second, and the wheel starts only
		// when the slide ends.
		registerEntityModifier(new MoveXModifier(SLIDE_SECONDS, 0, -Constants.CAMERA_WIDTH) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				wheel.rotateWheel(roulette);
				registerUpdateHandler(new TimerHandler(MIN_SPIN_SECONDS * (1 + Random.random.nextFloat()),
						new ITimerCallback() {

							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								// The handler is one-shot, so it removes itself before stopping
								// the wheel.
								unregisterUpdateHandler(pTimerHandler);
								stopWheel();
							}
						}));
			}
		});
	}

	private void stopWheel() {
		// The wheel's entity modifiers are cleared before its rotation is read.
		wheel.clearEntityModifiers();

		// Pocket i lies i * CELL_SIZE degrees clockwise from the top of the wheel picture. The wheel
		// is turned by its rotation, so the top pointer stands on the pocket at minus that angle.
		float angle = (-wheel.getRotation() % 360 + 360) % 360;
		// Rounding picks the nearest pocket. The modulo maps an angle that rounds up to a full
		// turn back to the first pocket.
		int number = wheel.WHEEL_NUMBER[Math.round(angle / wheel.CELL_SIZE) % wheel.WHEEL_NUMBER.length];

		long payout = 0;
		for (Cell cell : cellList) {
			if (cell.covers(number)) {
				// The win includes the stake. Example: 100 on a cell with payout 35 returns 100 *
				// 36 = 3600, a net gain of 3500, since the 100 left the balance at the spin.
				payout += cell.getStake() * (cell.getPayout() + 1);
			}
			// Every cell is emptied, whether it won or not.
			cell.clearChips();
		}
		addChips(payout);
		resultText.setText("No. " + number + "  WIN " + GameManager.getStringAmount(payout));

		// A win is sent to the leaderboard. A loss is counted only if chips were on the table.
		if (payout > 0) {
			roulette.submitScoreOnLeaderBoards(payout);
		} else if (betAmount > 0) {
			roulette.showPopup();
			MyPreference.setLose(roulette, MyPreference.getLose(roulette) + 1);
		}
		roulette.numOfSpin++;
		// The rating dialog opens on every fifth spin: the 5th, 10th, and so on.
		if (roulette.numOfSpin % 5 == 0) {
			roulette.dialogRate();
		}

		// The round's state is reset before the result is shown, so the next round starts from a
		// bet of 0.
		chipsList.clear();
		betAmount = 0;
		showAmounts();
		// The result stays on screen for RESULT_SECONDS before the table slides back.
		registerUpdateHandler(new TimerHandler(RESULT_SECONDS, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				moveRightModifier();
			}
		}));
	}

	private void moveRightModifier() {
		// The table slides from -1024 back to 0, and the countdown restarts only once it is back
		// in place.
		registerEntityModifier(new MoveXModifier(SLIDE_SECONDS, -Constants.CAMERA_WIDTH, 0) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				enableTimer();
			}
		});
	}

	// every change of the balance: stakes, wins, and chips from videos, invites and ratings
	public void addChips(long value) {
		// Each change is saved at once through DataManager and shown at once.
		totalAmount += value;
		mDataManager.setTotalAmount(totalAmount);
		showAmounts();
	}

	/**
	 * This returns the live list, not a copy.
	 */
	public ArrayList<Sprite> getChipsList() {
		return chipsList;
	}
}
