// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

import java.util.ArrayList;

public class Entity implements IEntity {
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private IEntity mParent;
	private float mX;
	private float mY;
	protected float mWidth;
	protected float mHeight;
	private float mAnchorCenterX = 0.5f;
	private float mRotation;
	private float mScale = 1;
	private float mAlpha = 1;
	private Color mColor = Color.WHITE;
	private Object mUserData;

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setX(float pX) {
		this.mX = pX;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setAnchorCenterX(float pAnchorCenterX) {
		this.mAnchorCenterX = pAnchorCenterX;
	}

	// Local coordinates start at the lower left corner, y up; rotation and scale are left out.
	public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY) {
		// The y anchor is fixed at the centre here; AndEngine lets both the x and the y anchor be
		// set.
		final float[] parentCoordinates = { mX - mAnchorCenterX * mWidth + pX, mY - 0.5f * mHeight + pY };
		return mParent == null ? parentCoordinates
				: mParent.convertLocalCoordinatesToSceneCoordinates(parentCoordinates[0], parentCoordinates[1]);
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		this.mRotation = pRotation;
	}

	public void setScale(float pScale) {
		this.mScale = pScale;
	}

	public void setAlpha(float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setColor(Color pColor) {
		this.mColor = pColor;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		this.mColor = new Color(pRed, pGreen, pBlue);
	}

	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		setColor(pRed, pGreen, pBlue);
		this.mAlpha = pAlpha;
	}

	public Object getUserData() {
		return mUserData;
	}

	public void setUserData(Object pUserData) {
		this.mUserData = pUserData;
	}

	public void setParent(IEntity pEntity) {
		this.mParent = pEntity;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public IEntity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/**
	 * This stub does not check for an existing parent; AndEngine throws IllegalStateException when
	 * the child already has one.
	 */
	public void attachChild(IEntity pEntity) {
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	public void detachChildren() {
		for (IEntity child : mChildren) {
			child.setParent(null);
		}
		mChildren.clear();
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	// Copies are walked, as a modifier, handler or child may change the lists while it runs.
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntity child : new ArrayList<IEntity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
