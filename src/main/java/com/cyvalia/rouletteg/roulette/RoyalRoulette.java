/*
 * Hosts the roulette game as an AndEngine activity and ties it to ads, Facebook, Flurry and Google
 * Play Games. The engine is built from two cameras and shows the splash scene first; setScene then
 * swaps between menu and game scenes and shows the banner only in the game. Chips reach the player
 * through mContainer, set by setContainer or giveRating, from rewarded videos, Facebook invites
 * and review rewards. Daily limits live in MyPreference counters that onCreate resets every 24
 * hours. The static self points at the running activity and is read by many callbacks, so onCreate
 * assigns it before starting sign-in.
 */
package com.cyvalia.rouletteg.roulette;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.cyvalia.rouletteg.R;
import com.cyvalia.rouletteg.common.Constants;
import com.cyvalia.rouletteg.game.Container;
import com.cyvalia.rouletteg.manager.AudioManager;
import com.cyvalia.rouletteg.manager.DataManager;
import com.cyvalia.rouletteg.manager.GameManager;
import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.playservices.BaseGameActivity;
import com.cyvalia.rouletteg.scenes.BaseScene;
import com.cyvalia.rouletteg.scenes.GameScene;
import com.cyvalia.rouletteg.scenes.MenuScene;
import com.cyvalia.rouletteg.scenes.SplashScene;
import com.cyvalia.rouletteg.utils.MyPreference;
import com.cyvalia.rouletteg.utils.Utils;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;

public class RoyalRoulette extends BaseGameActivity {
	/**
	 * Assigned in onCreate. Posted tasks and SDK callbacks reach the activity through this field,
	 * so it must be set before they run.
	 */
	public static RoyalRoulette self;
	/**
	 * Time of the last grant made by addChips. It is static, so the limit spans activity instances
	 * in one process, and starting at 0 lets the first grant through.
	 */
	private static long lastTime = 0L;

	private CallbackManager callbackManager;
	private InterstitialAd interstitial;
	private Camera mCamera;
	private Camera mChasingCamera;
	private TextureManager mTextureManager;
	private AudioManager mAudioManager;
	private DataManager mDataManager;
	private BaseScene mScene;
	public AdView adView;
	private AdRequest request;
	public Container mContainer;
	public int numOfSpin = 0;
	/**
	 * Stays true for 2 s after the first back press on the menu. If a second press arrives in that
	 * window, exitGame finishes the activity.
	 */
	boolean doubleBackToExitPressedOnce;
	public boolean isPaid = true;
	/**
	 * Chips granted for a rewarded video that stayed open long enough. CHIP_ADD_FACEBOOK is the
	 * grant for each successfully sent Facebook invite.
	 */
	public final long CHIP_ADD = 200l;
	public final long CHIP_ADD_FACEBOOK = 50l;
	public final long MAX_ADD = 5l;
	public final long MAX_USE = 5l;
	/**
	 * Set while a rewarded video is loading. onBuyCoinButtonClicked starts no new video while it
	 * is true, and the load, close and failure callbacks each clear it.
	 */
	public boolean isShow = false;
	/**
	 * Minimum time in milliseconds (8 s) a rewarded video must stay open, measured from startTime,
	 * which is set when the video is shown.
	 */
	private long maxTime = 8000l;
	private long startTime = 0l;

	@Override
	public void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		self = this;
		signIntoGoogleGameServices();
		FacebookSdk.sdkInitialize(getApplicationContext());
		callbackManager = CallbackManager.Factory.create();
		// Counts launches. dialogRate only asks for a review once this exceeds MAX_USE.
		MyPreference.setTimesUse(this, MyPreference.getTimesUse(this) + 1);
		// Resets the daily counters once more than 86,400,000 ms have passed since the stored
		// time. For example, a launch 25 h later clears the video and loss counts and restarts the
		// window from now, while a launch 23 h later leaves them alone.
		if (System.currentTimeMillis() - MyPreference.getCurrDate(this) > 24 * 3600 * 1000) {
			MyPreference.setTimesVideo(this, 0);
			MyPreference.setCurrDate(this, System.currentTimeMillis());
			MyPreference.setLose(this, 0);
		}
		// After a successful Facebook login, the invite dialog is opened on the UI thread. Cancel
		// and error are ignored.
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

			@Override
			public void onSuccess(LoginResult loginResult) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						openDialogInvite(self);
					}
				});
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onError(FacebookException exception) {
			}
		});

	}

	/**
	 * Judges login only by whether a current access token is present.
	 */
	public boolean isLoggedIn() {
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		return accessToken != null;
	}

	/**
	 * Offline, this only shows a toast. Online, it logs the event and, when the SDK reports the
	 * dialog can show, opens an invite; if it cannot show, nothing further happens.
	 */
	public void openDialogInvite(final Activity activity) {
		if (Utils.isInternetAvailable(self)) {
			String appUrl = "https://fb.me/APP_LINK_ID";
			String previewImageUrl = "https://lh3.googleusercontent.com/PREVIEW_IMAGE_ID";
			FlurryAgent.logEvent(getString(R.string.flurry_invite_friend));
			if (AppInviteDialog.canShow()) {
				AppInviteContent content = new AppInviteContent.Builder().setApplinkUrl(appUrl)

						.setPreviewImageUrl(previewImageUrl).build();
				AppInviteDialog appInviteDialog = new AppInviteDialog(activity);
				appInviteDialog.registerCallback(callbackManager, new FacebookCallback<AppInviteDialog.Result>() {
					@Override
					public void onSuccess(AppInviteDialog.Result result) {
						Log.e("TAG", "Invitation Sent Successfully = " + result.getData().toString());
						// This grant goes straight to mContainer, so it bypasses the 15-minute
						// limit in addChips.
						mContainer.addChips(CHIP_ADD_FACEBOOK);
						Utils.showToast(self, getString(R.string.bonus) + " " + CHIP_ADD_FACEBOOK + " "+getString(R.string.coin));
					}

					@Override
					public void onCancel() {
					}

					@Override
					public void onError(FacebookException e) {
						Log.d("Invitation", "Error Occured");
					}
				});
				appInviteDialog.show(content);
			}
		}else{
			Utils.showToast(self, getString(R.string.lost_connect));
		}
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// mCamera covers the full design size and goes into EngineOptions. mChasingCamera is a
		// bound camera one tenth of the width on each side, clamped to that same full area, and is
		// passed to the split-screen engine.
		this.mCamera = new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		this.mChasingCamera = new BoundCamera(0, 0, Constants.CAMERA_WIDTH * 0.1f, Constants.CAMERA_WIDTH * 0.1f, 0,
				Constants.CAMERA_WIDTH, 0, Constants.CAMERA_HEIGHT);

		final Display display = this.getWindowManager().getDefaultDisplay();
		// The ratio policy takes the device's own display size, so the surface keeps the screen's
		// aspect ratio in fixed landscape.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(display.getWidth(), display.getHeight()), this.mCamera);

		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {

		// Renders the single scene through both the options camera and the chasing camera.
		return new SingleSceneSplitScreenEngine(pEngineOptions, this.mChasingCamera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		// Only splash textures load here. The managers created here are reused by every scene that
		// setScene builds, and the stored sound, timer and review flags are copied into
		// GameManager's static fields.
		this.mTextureManager = new TextureManager(this);
		this.mTextureManager.loadSplashTexture();
		this.mAudioManager = new AudioManager(this);
		this.mDataManager = new DataManager(this.mAudioManager, this);
		GameManager.isSoundEnable = mDataManager.isSoundEnable();
		GameManager.isTimeEnable = mDataManager.isTimerEnable();
		GameManager.hasGivenReview = mDataManager.hasGivenReview();
	}

	@Override
	protected Scene onCreateScene() {
		this.mScene = new SplashScene(this.mTextureManager, this);
		return this.mScene;
	}

	@Override
	protected void onDestroy() {
		// Ends the whole process, which also discards static state such as self and lastTime.
		System.exit(0);
		super.onDestroy();
	}

	/**
	 * Clears the current scene, builds a fresh one for id 1 (menu) or 3 (game), and hands it to
	 * the engine. The banner is hidden for the menu and shown for the game on the UI thread. Any
	 * other id sets the same, already cleared, scene again.
	 */
	public void setScene(int sceneId) {
		this.mScene.clearScene();

		switch (sceneId) {
		// menu scene
		case 1:
			this.mScene = new MenuScene(this.mTextureManager, this.mAudioManager, this.mDataManager, this);
			if (this.adView != null) {
				runOnUiThread(new Runnable() {
					public void run() {
						adView.setVisibility(View.GONE);
					}
				});
			}
			break;

		// game scene
		case 3:
			this.mScene = new GameScene(this.mTextureManager, this.mAudioManager, this.mDataManager, this);
			if (this.adView != null) {
				runOnUiThread(new Runnable() {
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}
				});
			}
			break;
		default:
			break;
		}
		getEngine().setScene(this.mScene);

	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// Each scene's user data must hold its numeric id as text, or parseInt throws.
			int sceneId = Integer.parseInt(this.mScene.getUserData().toString());

			// On 1 (menu), exitGame runs and, when isPaid is true and the activity is not
			// finishing, the menu is then rebuilt as well. On 3 (game), the game returns to the
			// menu. Any other id consumes the key and does nothing.
			switch (sceneId) {
			case 1:
				exitGame();
				break;

			case 3:
				break;

			default:
				return true;
			}
			if (isPaid && !isFinishing())
				setScene(1);
			else if (!isPaid) {
			}
			return true;
		}

		return false;
	}

	/**
	 * The first press shows a toast and arms the flag, and a Handler on the calling thread clears
	 * the flag 2000 ms later. A second press before then finishes the activity.
	 */
	public void exitGame() {
		if (doubleBackToExitPressedOnce) {
			finish();
		} else {
			this.doubleBackToExitPressedOnce = true;
			Utils.showToast(self, getString(R.string.toast_back));

			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					doubleBackToExitPressedOnce = false;
				}
			}, 2000);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {

		// request is built once here and reused by the banner, interstitial and rewarded loads, so
		// those loads depend on this method having run.
		request = new AdRequest.Builder().build();
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
		// The banner starts hidden, and setScene shows it only in the game scene.
		adView = new AdView(this);

		adView.setAdUnitId(getResources().getString(R.string.admob_banner));
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(0x00000000);
		adView.refreshDrawableState();
		// The banner loads on tablets, or else when either screen dimension exceeds 900 px. For
		// example, 1280x720 loads and 854x480 does not. Loaded banners use a software layer above
		// API 10.
		boolean isTablet = getResources().getBoolean(R.bool.isTablet);
		if (isTablet) {
			adView.loadAd(request);

			if (Build.VERSION.SDK_INT > 10) {
				adView.setLayerType(AdView.LAYER_TYPE_SOFTWARE, null);
			}
		} else {

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int height = metrics.heightPixels;
			int width = metrics.widthPixels;
			float density = metrics.density;
			int densityDpi = metrics.densityDpi;

			Log.i("roulette_log", "height pixels:" + height);
			Log.i("roulette_log", "width pixels:" + width);
			Log.i("roulette_log", "density:" + density);
			Log.i("roulette_log", "densityDpi:" + densityDpi);

			// banner is only loaded on large screens
			if ((width > 900) || (height > 900)) {
				adView.loadAd(request);

				if (Build.VERSION.SDK_INT > 10) {
					adView.setLayerType(AdView.LAYER_TYPE_SOFTWARE, null);
				}
			}
		}

		// Builds the engine surface by hand so it can share a FrameLayout with the banner. The
		// surface is added first, so the banner added after it draws on top at the top-left.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutParams);
	}

	public void showPopup() {

		// Shows an interstitial when the stored loss count is a multiple of 3, for example 0, 3 or
		// 6 but not 4. The daily reset in onCreate sets the count to 0, so the ad also shows right
		// after a reset.
		if ((MyPreference.getLose(self) % 3) == 0) {

			showInterstitial();
		}
	}

	public void showInterstitial() {
		// The ad is created on the UI thread because callers may run on
		// another thread and are not allowed to make UI changes.
		runOnUiThread(new Runnable() {
			public void run() {
				// Each call replaces interstitial with a new ad, and onAdLoaded shows it as soon
				// as loading finishes.
				interstitial = new InterstitialAd(self);
				interstitial.setAdUnitId(getString(R.string.admob_interstitial));
				interstitial.loadAd(request);
				interstitial.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {

						interstitial.show();
						super.onAdLoaded();
					}
				});
			}
		});

	}

	/**
	 * Called on the UI thread by onBuyCoinButtonClicked. It loads a rewarded video into
	 * interstitial, shows it on load and starts the viewing clock.
	 */
	public void showVideo() {
		isShow = true;
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.video_admob));
		interstitial.loadAd(request);
		Log.e("TAG", "SHOW Video");
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				
				interstitial.show();
				isShow = false;
				startTime = System.currentTimeMillis();
				super.onAdLoaded();
			}

			@Override
			public void onAdClosed() {
				// For example, a video closed 9 s after showing passes the 8000 ms test, so the
				// daily count rises, 200 chips go to mContainer and a toast appears. A video
				// closed after 5 s grants nothing.
				isShow = false;
				// reward only if the video stayed open long enough
				if ((System.currentTimeMillis() - startTime)>maxTime){
					// Daily count. onBuyCoinButtonClicked refuses once it reaches MAX_ADD.
					MyPreference.setTimesVideo(self, MyPreference.getTimesVideo(self) + 1);
					FlurryAgent.logEvent(getString(R.string.flurry_event_video));
					mContainer.addChips(CHIP_ADD);
					Utils.showToast(self, getString(R.string.bonus) + " " + CHIP_ADD + " "+getString(R.string.coin));
				}
				
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				isShow = false;
				super.onAdFailedToLoad(errorCode);
			}

		});
	}

	/**
	 * Grants value at most once per 15 minutes (900,000 ms) across the process. A call in that
	 * window, or with no container set, is dropped without notice; a grant at time t blocks others
	 * until just after t + 15 min.
	 */
	public void addChips(long value) {
		if (mContainer != null) {
			long currentTime = System.currentTimeMillis();
			if ((currentTime - lastTime) > 15 * 60 * 1000) {
				mContainer.addChips(value);
				lastTime = currentTime;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppEventsLogger.activateApp(this);
		// Music is touched only once a scene exists, after onCreateResources has created
		// mAudioManager. On each resume the background music restarts from the beginning.
		if (mScene != null) {
			if (GameManager.isSoundEnable) {
				this.mAudioManager.gameBgMusic.seekTo(0);
				this.mAudioManager.gameBgMusic.play();

			}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mScene != null) {
			if (GameManager.isSoundEnable)
				this.mAudioManager.gameBgMusic.pause();
		}
		AppEventsLogger.deactivateApp(this);

	}

	/**
	 * Stores container when one is given, then asks for a rating. The positive button grants 2500
	 * chips once, records the review and opens the store page. Because the grant goes through
	 * addChips, it is dropped if another grant happened within 15 minutes, yet the review is still
	 * recorded.
	 */
	public void giveRating(Container container) {
		if (container != null) {
			mContainer = container;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(self.getText(R.string.rating_question)).setPositiveButton("Give Rating!",
				new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						if (!mDataManager.hasGivenReview()) {
							addChips(2500l);
							mDataManager.setGiveReviews(true);
							Utils.showToast(self, getString(R.string.bonus) + " " + 2500 + " "+getString(R.string.coin));
						}
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					}
				}).setNegativeButton("Maybe Later", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * Runs on the UI thread and formats the launch count into the prompt. It uses the same
	 * once-only 2500-chip reward and store link as giveRating, and also logs analytics events.
	 */
	public void dialogRate() {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// RATE NOW
				long times = MyPreference.getTimesUse(self);
				Log.e("TAG", "TIME + " + times);
				Log.e("TAG", "RATE + " + mDataManager.hasGivenReview());
				// Prompts only after more than MAX_USE launches, and only while no review is
				// recorded.
				if (times > MAX_USE && !mDataManager.hasGivenReview()) {

					AlertDialog.Builder builder = new AlertDialog.Builder(self);
					builder.setMessage(String.format(self.getString(R.string.title_rate_like), times))
							.setPositiveButton(getString(R.string.btn_review), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									if (!mDataManager.hasGivenReview()) {
										addChips(2500l);
										mDataManager.setGiveReviews(true);
										Utils.showToast(self, getString(R.string.bonus) + " " + 2500 + " "+getString(R.string.coin));
										FlurryAgent.logEvent(getString(R.string.flurry_event_rate_app));
									}
									startActivity(
											new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

								}
							}).setNegativeButton(getString(R.string.btn_rate_not_now), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									FlurryAgent.logEvent(getString(R.string.flurry_event_not_now));
									dialog.cancel();
								}
							});
					builder.show();
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Forwards results to the Facebook callback manager so the login and invite callbacks
		// registered here can fire.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSignInFailed() {
		Log.i("play_services", self.getString(R.string.gamehelper_sign_in_failed));
	}

	@Override
	public void onSignInSucceeded() {
		Log.i("play_services", "onSignInSucceeded");
	}

	/**
	 * Posts the sign-in to the UI thread and starts it only when not already signed in. The try
	 * catches only errors raised while posting, not those inside the task.
	 */
	public void signIntoGoogleGameServices() {
		try {
			Log.i("play_services", "signIntoGoogleGameServices");
			self.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					if (!self.getGameHelper().isSignedIn()) {
						self.getGameHelper().beginUserInitiatedSignIn();
					}
				}
			});
		} catch (Exception e) {
			Log.i("play_services", "" + e);
			e.printStackTrace();
		}
	}

	/**
	 * When signed in, opens the win-payout leaderboard with request code 0; otherwise shows a
	 * not-logged-in dialog.
	 */
	public void showLeaderBoards() {
		try {
			self.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.i("play_services", "showLeaderBoards");
					if (self.getGameHelper().isSignedIn()) {
						self.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(self.getGameHelper().getApiClient(),
								self.getString(R.string.leaderboard_win_payout_score)), 0);
						Log.i("play_services", "showLeaderBoards isSignedIn");
					} else {
						self.getGameHelper().makeSimpleDialog(self.getString(R.string.gamehelper_not_loged_in));
						Log.i("play_services", "gamehelper_not_loged_in");
					}
				}
			});
		} catch (Exception e) {
			Log.i("play_services", "" + e);
			e.printStackTrace();
		}
	}

	/**
	 * Submits betsTotalPayout to the win-payout leaderboard when signed in. Otherwise it only logs
	 * a failure, and the score is not kept.
	 */
	public void submitScoreOnLeaderBoards(final long betsTotalPayout) {
		try {
			self.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					if (self.getGameHelper().isSignedIn()) {
						Log.i("play_services", "submitScoreOnLeaderBoards " + betsTotalPayout);
						Games.Leaderboards.submitScore(self.getGameHelper().getApiClient(),
								self.getString(R.string.leaderboard_win_payout_score), betsTotalPayout);
					} else {
						Log.i("play_services", "submitScoreOnLeaderBoards failed");
					}
				}
			});
		} catch (Exception e) {
			Log.i("play_services", "" + e);
			e.printStackTrace();
		}
	}

	/**
	 * Offline, this shows a connection toast. Online, it starts a rewarded video on the UI thread
	 * unless one is already loading. With MAX_ADD at 5, daily counts 0 to 4 allow a video and 5
	 * shows the limit message.
	 */
	public void onBuyCoinButtonClicked() {
		if (Utils.isInternetAvailable(self)){
			// Allows at most MAX_ADD rewarded videos per day. onCreate resets the count after 24 h.
			if (MyPreference.getTimesVideo(self) < MAX_ADD) {
				if (!isShow)
					runOnUiThread(new Runnable() {
						public void run() {
							showVideo();
						}
					});
			} else {
				Utils.showToast(self, getString(R.string.msg_view_video));
			}
		}else{
			Utils.showToast(self, getString(R.string.lost_connect));
		}
	}

	public void moreApp() {
		runOnUiThread(new Runnable() {
			public void run() {
				Utils.moreApp(self);
				FlurryAgent.logEvent(getString(R.string.flurry_event_more_app));
			}
		});
	}

	public void setContainer(Container container) {
		this.mContainer = container;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The Flurry session opens in onStart and closes in onStop.
		FlurryAgent.onStartSession(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

}
