// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
