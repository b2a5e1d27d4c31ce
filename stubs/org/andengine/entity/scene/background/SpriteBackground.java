// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	private final Sprite mSprite;

	public SpriteBackground(Sprite pSprite) {
		this.mSprite = pSprite;
	}
}
