// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();

	/**
	 * Fullscreen, orientation and resolution policy are dropped in this stub; AndEngine's
	 * EngineOptions keeps them for the engine.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public static class AudioOptions {
		private boolean mNeedsMusic;
		private boolean mNeedsSound;

		public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
			this.mNeedsMusic = pNeedsMusic;
			return this;
		}

		public AudioOptions setNeedsSound(boolean pNeedsSound) {
			this.mNeedsSound = pNeedsSound;
			return this;
		}
	}

	public static class RenderOptions {
		private boolean mDithering;

		public RenderOptions setDithering(boolean pDithering) {
			this.mDithering = pDithering;
			return this;
		}
	}
}
