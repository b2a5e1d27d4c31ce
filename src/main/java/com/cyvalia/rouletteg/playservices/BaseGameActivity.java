package com.cyvalia.rouletteg.playservices;

import android.os.Bundle;

import com.google.example.games.basegameutils.GameHelper;

import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * AndEngine activity joined to the Play games sign-in helper. The helper is ready before the
 * subclass's onCreate goes on.
 */
public abstract class BaseGameActivity extends SimpleBaseGameActivity implements GameHelper.GameHelperListener {

	private GameHelper mHelper;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		mHelper = new GameHelper(this);
		mHelper.setup(this);
		super.onCreate(pSavedInstanceState);
	}

	public GameHelper getGameHelper() {
		return mHelper;
	}
}
