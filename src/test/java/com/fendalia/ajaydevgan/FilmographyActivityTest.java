/*
 * Opens the filmography through its menu tile and checks that the list has 16 films and that
 * tapping a row starts FilmDetailsActivity with that film's text.
 */
package com.fendalia.ajaydevgan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FilmographyActivityTest extends AppTest {

	@Test
	public void rowOpensThatFilmsText() throws Exception {
		FilmographyActivity films = Robolectric.buildActivity(FilmographyActivity.class, tap(R.id.relLayFilmography)).setup().get();
		ListView list = films.findViewById(R.id.lstVwVideo);
		assertEquals(16, list.getAdapter().getCount());
		// Row 2's text begins with the film's title, and row 15, the last row, is checked the same
		// way.
		assertEquals("Drishyam", film(films, list, 2).substring(0, 8));
		assertTrue(film(films, list, 15).startsWith("Toonpur Ka Super Hero"));
	}

	private static String film(FilmographyActivity films, ListView list, int row) {
		// A null view with id equal to the position still reaches the list's item-click listener.
		list.performItemClick(null, row, row);
		Intent started = shadowOf(films).getNextStartedActivity();
		FilmDetailsActivity details = Robolectric.buildActivity(FilmDetailsActivity.class, started).setup().get();
		return ((TextView) details.findViewById(R.id.txtBiography1)).getText().toString();
	}
}
