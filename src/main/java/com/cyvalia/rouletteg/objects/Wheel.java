/*
 * Draws the roulette wheel as a sprite and spins it. rotateWheel plays the spin sound when
 * GameManager allows sound, then attaches an endlessly looping rotation that also steps the camera
 * of the passed-in activity on every frame.
 */
package com.cyvalia.rouletteg.objects;

import com.cyvalia.rouletteg.manager.AudioManager;
import com.cyvalia.rouletteg.manager.GameManager;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wheel extends Sprite {
	public final int[] WHEEL_NUMBER = { 0, 28, 9, 26, 30, 11, 7, 20, 32, 17, 5, 22, 34, 15, 3, 24, 36, 13, 1, 0, 27, 10,
			25, 29, 12, 8, 19, 31, 18, 6, 21, 33, 16, 4, 23, 35, 14, 2 };
	public final float CELL_SIZE =9.47f;
	private AudioManager mAudioManager;

	public Wheel(final float pX, final float pY, final ITextureRegion wheelRegion,
			final VertexBufferObjectManager vertexBufferObjectManager, final AudioManager audioManager) {
		// Deep-copies the region so this sprite gets its own region object rather than sharing
		// wheelRegion.
		super(pX, pY, wheelRegion.deepCopy(), vertexBufferObjectManager);
		this.mAudioManager = audioManager;
	}

	public void rotateWheel(final RoyalRoulette roulette) {
		if (GameManager.isSoundEnable)
			mAudioManager.spinWheelSound.play();
		// Each 5-second pass lowers the rotation by 360 degrees from the angle read when this call
		// runs, and the single-argument loop repeats it with no end count.
		this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(5, getRotation(), getRotation() - 360) {

			protected void onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
				// Steps the engine camera by a fixed 0.1 s on each frame of the rotation, whatever
				// time has really elapsed.
				roulette.getEngine().getCamera().onUpdate(0.1f);
				super.onManagedUpdate(pSecondsElapsed, pItem);
			}
		}));
	}
}
