package com.cyvalia.rouletteg.game;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * One betting cell of the table as cells.xml gives it, and the chips placed on it. The table picture
 * shows the cell; the rectangle itself is clear and only takes touches.
 */
public class Cell extends Rectangle {

	private int[] numbers;
	private int payout;

	// total of the chips on this cell
	private long stake = 0;

	public Cell(float pX, float pY, float pWidth, float pHeight, int[] numbers, int payout,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, vertexBufferObjectManager);
		this.numbers = numbers;
		this.payout = payout;
		setAlpha(0);
	}

	public boolean covers(int number) {
		for (int n : numbers) {
			if (n == number) {
				return true;
			}
		}
		return false;
	}

	public int getPayout() {
		return payout;
	}

	public long getStake() {
		return stake;
	}

	public void addChip(Sprite chip, long value) {
		attachChild(chip);
		stake += value;
	}

	public void clearChips() {
		detachChildren();
		stake = 0;
	}
}
