// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	void onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	void reset();
}
