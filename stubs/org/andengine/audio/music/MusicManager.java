// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.audio.music;

public class MusicManager {
}
