package com.fendalia.ajaydevgan;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does and prints the tiles that the menu shows. Left out of the
 * test run; start it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Prints the text of each of the eight menu tiles. It asserts nothing, so it fails only if the
	 * screen can't be built.
	 */
	@Test
	public void start() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		int[] tiles = { R.id.txtBiography, R.id.txtFeed, R.id.txtWallpaper, R.id.txtVideo, R.id.txtShare, R.id.txtAboutUs, R.id.txtRate, R.id.txtMore };
		for (int tile : tiles)
			System.out.println(((TextView) menu.findViewById(tile)).getText());
	}
}
