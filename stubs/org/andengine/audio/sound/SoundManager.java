// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.audio.sound;

public class SoundManager {
}
