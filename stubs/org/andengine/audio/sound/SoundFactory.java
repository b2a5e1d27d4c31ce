// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	// The asset must exist, as the sound pool would load it.
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext,
			String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
