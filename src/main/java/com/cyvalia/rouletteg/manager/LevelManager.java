package com.cyvalia.rouletteg.manager;

import android.util.Xml;

import com.cyvalia.rouletteg.game.Cell;
import com.cyvalia.rouletteg.roulette.RoyalRoulette;
import com.cyvalia.rouletteg.scenes.GameScene;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class LevelManager {

	private RoyalRoulette roulette;

	// the cells are for gameScene, which attaches them through its Container
	public LevelManager(GameScene gameScene, RoyalRoulette roulette) {
		this.roulette = roulette;
	}

	/**
	 * Reads the cells of the table from an asset: one cell element each, with its centre, size,
	 * payout and the numbers it covers, separated by spaces.
	 */
	public ArrayList<Cell> loadLevel(String path) {
		ArrayList<Cell> cellList = new ArrayList<Cell>();
		try (InputStream in = roulette.getAssets().open(path)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			while (parser.next() != XmlPullParser.END_DOCUMENT) {
				if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("cell")) {
					String[] numberList = parser.getAttributeValue(null, "numbers").split(" ");
					int[] numbers = new int[numberList.length];
					for (int i = 0; i < numbers.length; i++) {
						numbers[i] = Integer.parseInt(numberList[i]);
					}
					cellList.add(new Cell(floatAttribute(parser, "x"), floatAttribute(parser, "y"),
							floatAttribute(parser, "width"), floatAttribute(parser, "height"), numbers,
							Integer.parseInt(parser.getAttributeValue(null, "payout")),
							roulette.getVertexBufferObjectManager()));
				}
			}
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalStateException("Cannot load the table from " + path, e);
		}
		return cellList;
	}

	private float floatAttribute(XmlPullParser parser, String name) {
		return Float.parseFloat(parser.getAttributeValue(null, name));
	}
}
