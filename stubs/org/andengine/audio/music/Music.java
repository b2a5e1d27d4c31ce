// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.audio.music;

// Keeps the player's state; nothing is played.
public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private int mPosition;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void seekTo(int pMilliseconds) {
		mPosition = pMilliseconds;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}
}
