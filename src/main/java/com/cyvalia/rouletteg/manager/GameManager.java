package com.cyvalia.rouletteg.manager;

public class GameManager {

	// switches read by the scenes, copied from DataManager at start
	public static boolean isSoundEnable;
	public static boolean isTimeEnable;
	public static boolean hasGivenReview;

	public static String getStringAmount(long amount) {
		return "$ " + amount;
	}
}
