// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

// A plain view: it draws nothing and hands touches to the engine in camera coordinates, y up.
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine, IRendererListener pRendererListener) {
		this.mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		final Camera camera = mEngine.getCamera();
		return mEngine.onTouch(TouchEvent.obtain(pEvent.getX() / getWidth() * camera.getWidth(),
				(1 - pEvent.getY() / getHeight()) * camera.getHeight(), pEvent.getActionMasked()));
	}
}
