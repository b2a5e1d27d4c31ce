/*
 * Scene that hosts the roulette table. It loads the cell layout from an XML asset through
 * LevelManager and places the cells in a Container, which it attaches as its child. Touches are
 * tested front to back, and showDialogbox posts a native Android alert for an insufficient
 * balance.
 */
package com.cyvalia.rouletteg.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cyvalia.rouletteg.game.Cell;
import com.cyvalia.rouletteg.game.Container;
import com.cyvalia.rouletteg.manager.AudioManager;
import com.cyvalia.rouletteg.manager.DataManager;
import com.cyvalia.rouletteg.manager.LevelManager;
import com.cyvalia.rouletteg.manager.TextureManager;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;

import java.util.ArrayList;

public class GameScene extends BaseScene {

	private AudioManager mAudioManager;
	private DataManager mDataManager;
	
	// game container
	private Container mContainer;

	public GameScene(TextureManager textureManager, AudioManager mAudioManager, DataManager mDataManager, RoyalRoulette activity) {
		
		super(textureManager, activity);
			
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		
		loadInitialData();

		// Touch areas are checked from the topmost entity down, so entities drawn on top receive
		// touches first.
		setOnAreaTouchTraversalFrontToBack();
	}
	
	private void loadInitialData() {
		
		// Tags this scene with 3, the id MenuScene passes to roulette.setScene to open the game.
		setUserData(3);

		// load all the cells from cells.xml file
		LevelManager levelManager = new LevelManager(this, roulette);
		// Parses the cell definitions from the bundled cells.xml asset into a list.
		ArrayList<Cell> cellList = levelManager.loadLevel("game/xml/cells.xml");
		
		// adding all the cells into the container
		mContainer = new Container(cellList, mTextureManager, mAudioManager, mDataManager, roulette, this);
		attachChild(mContainer);
	}
	
	// show dialogbox on inssufficient balance
	public void showDialogbox() {
		// Android dialogs must be created and shown on the UI thread, so the work is posted there
		// instead of running on the engine's thread.
		roulette.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				final AlertDialog alertDialog = new AlertDialog.Builder(roulette)
						.create();
				alertDialog.setTitle("Insufficient Balance");
				alertDialog
						.setMessage("You don't have sufficient balance to make this bet.");
				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The OK button only closes the alert; nothing else happens.
						alertDialog.cancel();
					}
				});
				alertDialog.show();
			}
		});
	}

}
