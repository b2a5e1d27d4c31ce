/*
 * Reads and writes the sound switch, timer switch and balance in MyPreference's shared
 * preferences, and forwards review state to MyPreference and GameManager.
 */
package com.cyvalia.rouletteg.manager;

import android.content.SharedPreferences;

import com.cyvalia.rouletteg.roulette.RoyalRoulette;
import com.cyvalia.rouletteg.utils.MyPreference;

/**
 * The player's settings and balance, kept in MyPreference's preferences file.
 */
public class DataManager {

	private static final String PROPERTY_SOUND = "PROPERTY_SOUND";
	private static final String PROPERTY_TIMER = "PROPERTY_TIMER";
	private static final String PROPERTY_TOTAL_AMOUNT = "PROPERTY_TOTAL_AMOUNT";

	// balance of a new player
	public static final long START_AMOUNT = 5000;

	private AudioManager mAudioManager;
	private RoyalRoulette roulette;

	public DataManager(AudioManager audioManager, RoyalRoulette roulette) {
		this.mAudioManager = audioManager;
		this.roulette = roulette;
	}

	private SharedPreferences preferences() {
		return MyPreference.getSharedPreferences(roulette);
	}

	public boolean isSoundEnable() {
		// Defaults for a new player: sound on, timer off, and a balance of START_AMOUNT.
		return preferences().getBoolean(PROPERTY_SOUND, true);
	}

	// the background music follows the sound switch
	public void setSoundEnable(boolean enable) {
		// commit() writes the value synchronously, before the music is switched.
		preferences().edit().putBoolean(PROPERTY_SOUND, enable).commit();
		if (enable) {
			mAudioManager.gameBgMusic.play();
		} else {
			mAudioManager.gameBgMusic.pause();
		}
	}

	public boolean isTimerEnable() {
		return preferences().getBoolean(PROPERTY_TIMER, false);
	}

	public void setTimerEnable(boolean enable) {
		preferences().edit().putBoolean(PROPERTY_TIMER, enable).commit();
	}

	public long getTotalAmount() {
		return preferences().getLong(PROPERTY_TOTAL_AMOUNT, START_AMOUNT);
	}

	public void setTotalAmount(long amount) {
		preferences().edit().putLong(PROPERTY_TOTAL_AMOUNT, amount).commit();
	}

	// a given review is the same fact as MyPreference's rate-now value
	public boolean hasGivenReview() {
		// No key of its own; the value is read from MyPreference's rate-now entry.
		return MyPreference.getRateNow(roulette);
	}

	public void setGiveReviews(boolean given) {
		MyPreference.setPrefRateNow(roulette, given);
		// The GameManager copy is updated along with the preference, so the scenes see the change
		// without reloading it.
		GameManager.hasGivenReview = given;
	}
}
