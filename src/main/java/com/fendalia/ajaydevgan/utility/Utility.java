package com.fendalia.ajaydevgan.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ads.AdNetwork;

/**
 * Values kept in the app's shared preferences, and the interstitial ad.
 */
public class Utility {

	private static SharedPreferences preferences(Context context) {
		// All values share the default preferences file, so names must differ across the whole
		// app.
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static void setSharedPreference(Context context, String name, String value) {
		// commit() writes synchronously and returns only once the value is stored.
		preferences(context).edit().putString(name, value).commit();
	}

	/** Returns null when nothing was stored under name. */
	public static String getSharedPreferences(Context context, String name) {
		return preferences(context).getString(name, null);
	}

	public static void setIntegerSharedPreference(Context context, String name, int value) {
		preferences(context).edit().putInt(name, value).commit();
	}

	/** Returns 0 when nothing was stored under name. */
	public static int getIngerSharedPreferences(Context context, String name) {
		// A stored 0 and a missing name read the same.
		return preferences(context).getInt(name, 0);
	}

	/** Asks the ad network to show an interstitial over activity. */
	public static void ShowAd(Context context, Activity activity) {
		AdNetwork.showInterstitial(context, activity);
	}
}
