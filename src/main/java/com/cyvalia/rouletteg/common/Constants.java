package com.cyvalia.rouletteg.common;

public class Constants {

	// camera size, the layout of every scene
	public static final int CAMERA_WIDTH = 1024;
	public static final int CAMERA_HEIGHT = 600;
}
