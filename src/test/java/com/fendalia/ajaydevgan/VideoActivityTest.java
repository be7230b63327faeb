/*
 * Builds VideoActivity directly and checks that its list names the five video categories in order,
 * each with the video icon, and that tapping a category while offline only shows a toast.
 */
package com.fendalia.ajaydevgan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VideoActivityTest extends AppTest {

	@Test
	public void listsTheCategoriesAndToastsOffline() {
		VideoActivity categories = Robolectric.buildActivity(VideoActivity.class).setup().get();
		ListView list = categories.findViewById(R.id.lstVwMovie);
		String[] names = { "Movies", "Awards", "Video Songs", "Trailor", "Interview" };
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.txtVideoName)).getText().toString());
			assertEquals(R.drawable.video_ic, icon(row));
		}
		setOnline(false);
		// Row 0 is tapped after going offline, and only the toast's text is checked.
		list.performItemClick(null, 0, 0);
		assertEquals("Please check internet Connection.", ShadowToast.getTextOfLatestToast());
	}
}
