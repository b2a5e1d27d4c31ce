// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
