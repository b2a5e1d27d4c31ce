// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.audio.sound;

// Counts its plays; nothing is played.
public class Sound {
	private int mPlayCount;

	public void play() {
		mPlayCount++;
	}
}
