/*
 * Keeps a few app counters, flags and a timestamp in one private SharedPreferences file, each
 * reached through a static get/set pair keyed by the PROPERTY_ constants. Every call reopens the
 * store through getSharedPreferences, so no state is held in this class. Getters return a fixed
 * default when the key was never written, and every setter saves synchronously with commit().
 */
package com.cyvalia.rouletteg.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreference {

	/**
	 * File name shared by all accessors; changing it makes every getter read an empty store and
	 * return its default.
	 */
	public static final String APP_PREF = "funny gif pref";
	
	public static final String PROPERTY_NOT_NOW = "PROPERTY_NOT_NOW";
	public static final String PROPERTY_RATE_NOW = "PROPERTY_RATE_NOW";
	public static final String PROPERTY_TIMES_USE = "PROPERTY_TIMES_USE";
	public static final String PROPERTY_TIMES_VIDEO = "PROPERTY_TIMES_VIDEO";
	public static final String PROPERTY_CURR_DATE = "PROPERTY_CURR_DATE";
	public static final String PROPERTY_LOSE = "PROPERTY_LOSE";
	
	public static SharedPreferences getSharedPreferences(Context context){
		// MODE_PRIVATE limits the file to this app.
		return context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
	}
	
	public static int getTimesVideo(Context context){
		SharedPreferences sp = getSharedPreferences(context);
		return sp.getInt(PROPERTY_TIMES_VIDEO, 0);
	}
	
	public static void setTimesVideo(Context context,int times){
		
		SharedPreferences sp = getSharedPreferences(context);
		// commit() blocks the calling thread until the value is written to disk.
		sp.edit().putInt(PROPERTY_TIMES_VIDEO, times).commit();
	}
	
	public static boolean getNotNow(Context context){
		SharedPreferences sp = getSharedPreferences(context);
		return sp.getBoolean(PROPERTY_NOT_NOW, false);
	}
	
	/**
	 * notNow must not be null, because putBoolean takes a primitive and unboxing null throws
	 * NullPointerException.
	 */
	public static void setPrefNotNow(Context context, Boolean notNow){
		
		SharedPreferences sp = getSharedPreferences(context);
		sp.edit().putBoolean(PROPERTY_NOT_NOW, notNow).commit();
	}
	
	public static boolean getRateNow(Context context){
		SharedPreferences sp = getSharedPreferences(context);
		return sp.getBoolean(PROPERTY_RATE_NOW, false);
	}
	
	public static void setPrefRateNow(Context context, Boolean rateNow){
		
		SharedPreferences sp = getSharedPreferences(context);
		sp.edit().putBoolean(PROPERTY_RATE_NOW, rateNow).commit();
	}
	
	public static long getTimesUse(Context context){
		SharedPreferences sp = getSharedPreferences(context);
		return sp.getLong(PROPERTY_TIMES_USE, 0);
	}
	
	public static void setTimesUse(Context context,long timesUse){
		
		SharedPreferences sp = getSharedPreferences(context);
		sp.edit().putLong(PROPERTY_TIMES_USE, timesUse).commit();
	}
	
	public static long getCurrDate(Context context){
		SharedPreferences sp = getSharedPreferences(context);
		// When unset, the default is the current time, so reads before setCurrDate return a
		// different value on each call rather than a fixed one.
		return sp.getLong(PROPERTY_CURR_DATE, System.currentTimeMillis());
	}
	
	public static void setCurrDate(Context context,long date){
		
		SharedPreferences sp = getSharedPreferences(context);
		sp.edit().putLong(PROPERTY_CURR_DATE, date).commit();
	}


	public static long getLose(Context context){
		SharedPreferences sp = getSharedPreferences(context);
		return sp.getLong(PROPERTY_LOSE, 0);
	}

	public static void setLose(Context context,long lose){

		SharedPreferences sp = getSharedPreferences(context);
		sp.edit().putLong(PROPERTY_LOSE, lose).commit();
	}
}
