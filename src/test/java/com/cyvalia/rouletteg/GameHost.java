/*
 * A base for game tests: it starts the activity under Robolectric, moves the main looper's clock
 * forward, and plays by sending touch events to the scene on screen.
 */
package com.cyvalia.rouletteg;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.cyvalia.rouletteg.manager.AudioManager;
import com.cyvalia.rouletteg.roulette.Random;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;
import com.cyvalia.rouletteg.utils.MyPreference;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Starts the game as a player does and plays it through touches on the scene on screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	protected ActivityController<RoyalRoulette> controller;
	protected RoyalRoulette roulette;

	protected static SharedPreferences preferences() {
		return MyPreference.getSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Before
	public void seedWheel() {
		// The seed is fixed before each test, so spin lengths and outcomes repeat from run to run.
		Random.random = new java.util.Random(7);
	}

	protected void start() {
		// setup() takes the activity through create, start and resume. The 3 seconds then pass the
		// 2-second splash.
		controller = Robolectric.buildActivity(RoyalRoulette.class).setup();
		roulette = controller.get();
		run(3);
	}

	protected void openTable() {
		start();
		// The tap lands where the menu's play button is, and leads to the table.
		tap(764, 76);
	}

	protected void bet(int chip, float x, float y) {
		// This uses the same chip positions as Container.drawButtons: x = 70 + 80 * chip, y = 90.
		tap(70 + 80 * chip, 90);
		tap(x, y);
	}

	protected void spin() {
		tap(955, 90);
		// The first tap hits the spin button and the second confirms in the dialog. 12 seconds
		// cover the longest round: a 1-second slide, up to 6 seconds of spin, 2 seconds of result
		// and a 1-second slide back.
		tap(412, 250);
		run(12);
	}

	protected static void run(int seconds) {
		// idleFor moves the looper's clock forward and runs every task that falls due in that
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	protected Music music() {
		// The audio manager is a private field of the activity, so it is read by reflection.
		AudioManager audioManager = ReflectionHelpers.getField(roulette, "mAudioManager");
		return audioManager.gameBgMusic;
	}

	protected Scene scene() {
		return roulette.getEngine().getScene();
	}

	protected void tap(float x, float y) {
		// Both press and release are sent, since Container acts only on the release.
		scene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN));
		scene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP));
		run(1);
	}

	/** The text on screen that starts with the prefix, or null. */
	protected String text(String prefix) {
		return text(scene(), prefix);
	}

	private static String text(IEntity entity, String prefix) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			IEntity child = entity.getChildByIndex(i);
			// The search is depth-first in child order, and the first match wins.
			String found = child instanceof Text && ((Text) child).getText().toString().startsWith(prefix)
					? ((Text) child).getText().toString() : text(child, prefix);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
