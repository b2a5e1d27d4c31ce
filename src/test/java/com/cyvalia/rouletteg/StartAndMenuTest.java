/*
 * Covers start-up and the menu: the splash leading to the menu with the saved balance, the daily
 * counter reset, opening the table with its banner, the store link, the back key, and music across
 * pause and resume.
 */
package com.cyvalia.rouletteg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.cyvalia.rouletteg.roulette.RoyalRoulette;
import com.cyvalia.rouletteg.scenes.GameScene;
import com.cyvalia.rouletteg.scenes.MenuScene;
import com.cyvalia.rouletteg.scenes.SplashScene;
import com.cyvalia.rouletteg.utils.MyPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartAndMenuTest extends GameHost {

	@Test
	public void startShowsSplashThenMenuWithSavedBalance() {
		// The balance is written before the activity starts, so the menu must show the stored
		// value rather than 5000.
		preferences().edit().putLong("PROPERTY_TOTAL_AMOUNT", 1234).commit();
		controller = Robolectric.buildActivity(RoyalRoulette.class).setup();
		roulette = controller.get();
		assertTrue(scene() instanceof SplashScene);
		run(3);
		assertTrue(scene() instanceof MenuScene);
		assertEquals("TOTAL MONEY", text("TOTAL"));
		assertEquals("$ 1234", text("$"));
		assertEquals(1, MyPreference.getTimesUse(roulette));
		assertTrue(roulette.getGameHelper().isSignedIn());
		assertEquals(View.GONE, roulette.adView.getVisibility());
	}

	@Test
	public void dailyResetClearsVideoAndLoseCounts() {
		// A date 25 hours old is more than a day back, so start-up clears the daily video and lose
		// counts.
		MyPreference.setCurrDate(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 25 * 3600 * 1000L);
		MyPreference.setTimesVideo(RuntimeEnvironment.getApplication(), 4);
		MyPreference.setLose(RuntimeEnvironment.getApplication(), 2);
		start();
		assertEquals(0, MyPreference.getTimesVideo(roulette));
		assertEquals(0, MyPreference.getLose(roulette));
	}

	@Test
	public void playOpensTableAndShowsBanner() {
		openTable();
		assertTrue(scene() instanceof GameScene);
		assertEquals(View.VISIBLE, roulette.adView.getVisibility());
		// With no saved balance, the table starts with DataManager.START_AMOUNT.
		assertEquals("BALANCE $ 5000", text("BALANCE"));
	}

	@Test
	public void moreGamesOpensStorePage() {
		start();
		tap(200, 76);
		Intent intent = shadowOf(roulette).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getData().toString().startsWith("market://"));
	}

	@Test
	public void backKeyExitsFromMenuOnSecondPressAndLeavesTable() {
		openTable();
		// The first back press leaves the table. The second only shows a toast, and the third
		// finishes the activity.
		pressBack();
		assertTrue(scene() instanceof MenuScene);
		pressBack();
		assertEquals(roulette.getString(R.string.toast_back), ShadowToast.getTextOfLatestToast());
		assertFalse(roulette.isFinishing());
		pressBack();
		assertTrue(roulette.isFinishing());
	}

	private void pressBack() {
		roulette.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run(1);
	}

	@Test
	public void pauseAndResumeStopAndRestartMusic() {
		start();
		assertTrue(music().isPlaying());
		// The music must stop on pause and play again on resume.
		controller.pause();
		assertFalse(music().isPlaying());
		controller.resume();
		assertTrue(music().isPlaying());
	}
}
