/*
 * Plays whole rounds on the roulette table and checks betting limits, payouts, loss counting, the
 * ad and rating prompts, the auto-spin timer, the sound switch and the wheel's number list. State
 * is read straight from the activity's container and counters, from shared preferences, and from
 * the child scene that a dialog sets over the table. The seeded wheel stops on 28, so the payout
 * test can compare exact sums.
 */
package com.cyvalia.rouletteg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.cyvalia.rouletteg.objects.Wheel;
import com.cyvalia.rouletteg.scenes.BetLimitExceedsDialogBox;
import com.cyvalia.rouletteg.scenes.ConfirmSpinDialogBox;
import com.cyvalia.rouletteg.scenes.InsufficeintBalanceDialog;
import com.cyvalia.rouletteg.utils.MyPreference;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.IntStream;

public class TableTest extends GameHost {

	@Test
	public void betsAddUpUntilBalanceOrTableLimitStopsThem() {
		openTable();
		for (int i = 0; i < 5; i++) {
			bet(3, 170, 330);
		}
		assertEquals(5000, roulette.mContainer.betAmount);
		bet(3, 170, 330);
		assertTrue(scene().getChildScene() instanceof InsufficeintBalanceDialog);
		// (512, 275) is expected to close both the balance dialog and, later, the limit dialog.
		tap(512, 275);
		assertNull(scene().getChildScene());
		roulette.mContainer.addChips(10000);
		for (int i = 0; i < 5; i++) {
			bet(3, 260, 270);
		}
		// With 10000 more chips, the fifth bet on the second spot is refused with the limit
		// dialog, leaving 9000 in 9 chips.
		assertTrue(scene().getChildScene() instanceof BetLimitExceedsDialogBox);
		assertEquals(9000, roulette.mContainer.betAmount);
		assertEquals(9, roulette.mContainer.getChipsList().size());
		tap(512, 275);
		assertNull(scene().getChildScene());
	}

	@Test
	public void spinPaysEveryCellCoveringTheNumber() {
		openTable();
		// Three 10 chips stake 30 on 28, on 25 to 36 and on even.
		bet(0, 710, 330); // 28
		bet(0, 740, 270); // 25 to 36
		bet(0, 320, 210); // even
		// The spin button asks for confirmation first; (412, 250) is taken as the yes button.
		tap(955, 90);
		assertTrue(scene().getChildScene() instanceof ConfirmSpinDialogBox);
		tap(412, 250);
		run(12);
		// The shown number is the second word of the "No. " label.
		int n = Integer.parseInt(text("No. ").split(" ")[1]);
		// On 28 the straight bet returns 360, the dozen 30 and even 20: 5000 − 30 + 410 = 5380.
		long expected = 5000 - 30 + (n == 28 ? 360 : 0) + (n >= 25 ? 30 : 0) + (n > 0 && n % 2 == 0 ? 20 : 0);
		assertEquals(5380, expected); // the seeded wheel stops on 28
		assertEquals("BALANCE $ " + expected, text("BALANCE"));
		// The same balance is also stored under PROPERTY_TOTAL_AMOUNT.
		assertEquals(expected, preferences().getLong("PROPERTY_TOTAL_AMOUNT", 0));
		assertTrue(roulette.mContainer.getChipsList().isEmpty());
		assertEquals(1, roulette.numOfSpin);
		// After the payout the bets are cleared, and a new 10 chip on 0 makes a fresh bet of 10.
		bet(0, 110, 390); // the table is back in place
		assertEquals(10, roulette.mContainer.betAmount);
	}

	@Test
	public void lossIsCountedAndTheDaysFirstLossShowsAnAd() {
		openTable();
		bet(0, 110, 390); // 0
		spin();
		assertEquals(1, MyPreference.getLose(roulette));
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
		bet(0, 110, 390);
		spin();
		assertEquals(2, MyPreference.getLose(roulette));
		assertSame(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void everyFifthSpinAsksForRating() {
		// With a stored use count of 5, only the fifth spin here brings up the prompt, and its
		// text is formatted with 6.
		MyPreference.setTimesUse(RuntimeEnvironment.getApplication(), 5);
		openTable();
		for (int i = 0; i < 4; i++) {
			spin();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		spin();
		assertEquals(String.format(roulette.getString(R.string.title_rate_like), 6),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void timerOpensConfirmDialogAtZeroAndCancelRestartsIt() {
		openTable();
		// The timer switch stores PROPERTY_TIMER; after run(30) the confirm dialog is up, cancel
		// at (612, 250) spins nothing and leaves 5000, and another run(30) brings the dialog back.
		tap(910, 560);
		assertTrue(preferences().getBoolean("PROPERTY_TIMER", false));
		run(30);
		assertTrue(scene().getChildScene() instanceof ConfirmSpinDialogBox);
		tap(612, 250);
		assertNull(scene().getChildScene());
		assertEquals("BALANCE $ 5000", text("BALANCE"));
		run(30);
		assertTrue(scene().getChildScene() instanceof ConfirmSpinDialogBox);
	}

	@Test
	public void soundSwitchIsStoredAndStopsMusic() {
		openTable();
		// Switching sound off stores false and pauses the music, which the Music stub reports
		// through isPlaying.
		tap(790, 560);
		assertFalse(preferences().getBoolean("PROPERTY_SOUND", true));
		assertFalse(music().isPlaying());
	}

	@Test
	public void everyNumberIsOnTheWheel() {
		// A 1×1 texture and null managers are enough to build a Wheel; its 37 numbers must all
		// differ and include 23.
		Wheel wheel = new Wheel(0, 0, new TextureRegion(1, 1), null, null);
		assertEquals(37, IntStream.of(wheel.WHEEL_NUMBER).distinct().count());
		assertTrue(IntStream.of(wheel.WHEEL_NUMBER).anyMatch(n -> n == 23));
	}
}
