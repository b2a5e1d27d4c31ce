// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

public interface IEntity extends IUpdateHandler {
	void setX(float pX);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);

	Object getUserData();

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	void setParent(IEntity pEntity);

	float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY);
}
