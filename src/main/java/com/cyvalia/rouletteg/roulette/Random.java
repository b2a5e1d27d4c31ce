/*
 * Holds one process-wide random generator, seeded from the clock when the class loads.
 */
package com.cyvalia.rouletteg.roulette;

import java.util.Date;

public class Random {
	public static java.util.Random random = new java.util.Random(new Date().getTime());
}
