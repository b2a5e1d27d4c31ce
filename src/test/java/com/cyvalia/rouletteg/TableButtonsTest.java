/*
 * Drives the table's top-row buttons and checks what each one changes: the balance label, stored
 * preferences, dialogs, toasts and started activities. Network loss is simulated by clearing the
 * active network of the shadowed ConnectivityManager; the GameHelper stub reads that network state
 * to decide sign-in. Each test opens the table before it taps screen points, and the balance
 * starts at 5000 in every check shown here.
 */
package com.cyvalia.rouletteg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cyvalia.rouletteg.utils.MyPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TableButtonsTest extends GameHost {

	/**
	 * Leaves the application's ConnectivityManager with no active network; GameHelper's stub
	 * treats a null network as offline and fails sign-in.
	 */
	private static void goOffline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	@Test
	public void leaderboardShowsBestWinWhenSignedIn() {
		openTable();
		bet(0, 710, 330); // 28, where the seeded wheel stops
		spin();
		// The tap at (470, 90) is expected to start the leaderboard activity, whose score extra is
		// the best score submitted to the Games stub.
		tap(470, 90);
		Intent intent = shadowOf(roulette).getNextStartedActivity();
		assertEquals(roulette.getString(R.string.leaderboard_win_payout_score), intent.getStringExtra("leaderboard_id"));
		// 360 is the 10 chip on 28 paid 35 to 1 plus its stake, 10 × 36.
		assertEquals(360, intent.getLongExtra("score", 0));
	}

	@Test
	public void leaderboardOfflineSaysNotSignedIn() {
		// Going offline before the table opens makes the later sign-in attempt fail.
		goOffline();
		openTable();
		// With no network the expected result is an alert with the not-logged-in message, not a
		// started activity.
		tap(470, 90);
		assertEquals(roulette.getString(R.string.gamehelper_not_loged_in),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void freeCoinsVideoPaysOnlyWhenWatchedLongEnough() throws InterruptedException {
		openTable();
		tap(590, 90);
		// Dismissing the InterstitialAd stub's dialog calls onAdClosed; closed at once like this,
		// the video adds nothing.
		ShadowDialog.getLatestDialog().dismiss();
		run(1);
		assertEquals("BALANCE $ 5000", text("BALANCE"));
		tap(590, 90);
		Thread.sleep(8100); // the game times the video by the wall clock
		ShadowDialog.getLatestDialog().dismiss();
		run(1);
		// Closed after 8.1 s of wall-clock time, the video pays 200 (5000 to 5200) and is counted
		// once; the short first view was not counted.
		assertEquals("BALANCE $ 5200", text("BALANCE"));
		assertEquals(1, MyPreference.getTimesVideo(roulette));
	}

	@Test
	public void freeCoinsRefusedAfterFiveVideosOrOffline() {
		// With five videos already recorded, the tap is expected to be refused with
		// msg_view_video.
		MyPreference.setTimesVideo(RuntimeEnvironment.getApplication(), 5);
		openTable();
		tap(590, 90);
		assertEquals(roulette.getString(R.string.msg_view_video), ShadowToast.getTextOfLatestToast());
		// Once offline, the same tap gives lost_connect instead.
		goOffline();
		tap(590, 90);
		assertEquals(roulette.getString(R.string.lost_connect), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void inviteLogsInThenSendsInviteForFiftyChips() {
		openTable();
		assertFalse(roulette.isLoggedIn());
		tap(710, 90);
		assertTrue(roulette.isLoggedIn());
		assertEquals("BALANCE $ 5050", text("BALANCE"));
	}

	@Test
	public void ratingAddsChipsOnceAndOpensStore() {
		openTable();
		tap(830, 90);
		// Cancelling the prompt leaves the balance unchanged.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("BALANCE $ 5000", text("BALANCE"));
		for (int i = 0; i < 2; i++) {
			tap(830, 90);
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		}
		// The two accepted prompts together add 2500 (5000 to 7500), and the store is opened with
		// an ACTION_VIEW intent.
		assertEquals("BALANCE $ 7500", text("BALANCE"));
		assertEquals(Intent.ACTION_VIEW, shadowOf(roulette).getNextStartedActivity().getAction());
	}
}
