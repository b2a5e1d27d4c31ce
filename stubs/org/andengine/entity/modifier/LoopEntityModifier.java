// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

// With no loop count it runs again and again until it is unregistered.
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		this.mEntityModifier = pEntityModifier;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		mEntityModifier.onUpdate(pSecondsElapsed, pItem);
		if (mEntityModifier.isFinished()) {
			mEntityModifier.reset();
		}
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
