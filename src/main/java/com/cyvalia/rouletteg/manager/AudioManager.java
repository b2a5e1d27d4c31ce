/*
 * Loads the game's looping background music and the wheel and click sounds from the sfx/ assets,
 * through the engine's music and sound managers. The engine must exist before construction, and a
 * failed load throws IOException.
 */
package com.cyvalia.rouletteg.manager;

import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

import java.io.IOException;

public class AudioManager {

	public Music gameBgMusic;
	public Sound spinWheelSound;
	public Sound buttonClickSound;

	public AudioManager(RoyalRoulette roulette) throws IOException {
		MusicFactory.setAssetBasePath("sfx/");
		SoundFactory.setAssetBasePath("sfx/");

		gameBgMusic = MusicFactory.createMusicFromAsset(roulette.getEngine().getMusicManager(), roulette,
				"game_bg.wav");
		// Looping keeps the background music playing until it is paused.
		gameBgMusic.setLooping(true);
		spinWheelSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette,
				"spin_wheel.wav");
		buttonClickSound = SoundFactory.createSoundFromAsset(roulette.getEngine().getSoundManager(), roulette,
				"button_click.wav");
	}
}
