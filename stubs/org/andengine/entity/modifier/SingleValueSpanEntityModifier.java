// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

// Eases one value linearly from its start to its end over the duration.
public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;
	private boolean mFinished;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue) {
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (!mFinished) {
			onManagedUpdate(Math.min(pSecondsElapsed, mDuration - mSecondsElapsed), pItem);
			if (mSecondsElapsed >= mDuration) {
				mFinished = true;
				onModifierFinished(pItem);
			}
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		mSecondsElapsed += pSecondsElapsed;
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
	}

	/**
	 * Empty here and no modifier listeners exist, whereas AndEngine's modifiers notify their
	 * registered listeners on finishing.
	 */
	protected void onModifierFinished(IEntity pItem) {
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
