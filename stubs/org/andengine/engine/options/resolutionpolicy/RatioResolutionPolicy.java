// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		this.mRatio = pWidthRatio / pHeightRatio;
	}
}
