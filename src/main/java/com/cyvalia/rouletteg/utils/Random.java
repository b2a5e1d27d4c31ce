/*
 * Holds one shared java.util.Random seeded from the clock at class load.
 */
package com.cyvalia.rouletteg.utils;

import java.util.Date;

public class Random {

    public static java.util.Random random = new java.util.Random(new Date().getTime());


}
