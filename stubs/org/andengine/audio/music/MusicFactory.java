// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	// The asset must exist, as the player would open it.
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext,
			String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
