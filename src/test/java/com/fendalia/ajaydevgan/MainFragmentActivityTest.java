/*
 * Opens the video tabs through the menu and checks each tab's list, its icons and the YouTube link
 * a tapped row opens. Further tests cover the toasts shown when there is no YouTube app or no
 * network, and how Back walks a tab's fragment stack before closing the screen.
 */
package com.fendalia.ajaydevgan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.fendalia.ajaydevgan.constant.Constant;
import com.fendalia.ajaydevgan.fragment.SongFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainFragmentActivityTest extends AppTest {
	MainFragmentActivity videos;

	@Before
	public void openVideos() throws Exception {
		videos = Robolectric.buildActivity(MainFragmentActivity.class, tap(R.id.relLayVideo)).setup().get();
	}

	/** Selects a tab, unless it is the current one, and returns the list that its fragment shows. */
	private ListView tab(String tag, int list) {
		// Setting the tab that is already current would not call onTabChanged, so that tab is left
		// as it is; idling the looper runs the fragment transaction before the list is looked up.
		if (!tag.equals(videos.mTabHost.getCurrentTabTag()))
			videos.mTabHost.setCurrentTabByTag(tag);
		shadowOf(Looper.getMainLooper()).idle();
		return videos.findViewById(list);
	}

	@Test
	public void eachTabListsItsVideosAndOpensTheTappedOne() {
		assertEquals(Constant.TAB_MOVIE, videos.mTabHost.getCurrentTabTag());
		String[] tags = { Constant.TAB_MOVIE, Constant.TAB_SONGS, Constant.TAB_AWARDS, Constant.TAB_INTERVIEW, Constant.TAB_TRAILER };
		// The Interview tab's list has the same id as the Movies tab's, and the Trailer tab's the
		// same id as the Awards tab's.
		int[] lists = { R.id.lstVwVideo, R.id.lstVwSongs, R.id.lstVwAward, R.id.lstVwVideo, R.id.lstVwAward };
		int[] icons = { R.drawable.video_ic, R.drawable.music_ic, R.drawable.award_ic, R.drawable.interview_ic, R.drawable.trailer_ic };
		String[] lastIds = { "mJHLwDZDutY", "VWYrFlbMk40", "xX8Rdf3NyjQ", "9fjzHudmOZw", "4en8ZCmixrE" };
		for (int i = 0; i < tags.length; i++) {
			ListView list = tab(tags[i], lists[i]);
			// Each tab has 10 rows; row 9, the last, is used to check the icon and the link it
			// opens.
			assertEquals(10, list.getAdapter().getCount());
			assertEquals(icons[i], icon(list.getAdapter().getView(9, null, list)));
			list.performItemClick(null, 9, 9);
			// A row opens the vnd.youtube: URI built from its video id.
			assertEquals("vnd.youtube://" + lastIds[i], shadowOf(videos).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void tapWithoutYoutubeAppOrOfflineOnlyToasts() {
		ListView list = tab(Constant.TAB_SONGS, R.id.lstVwSongs);
		// With checkActivities(true), startActivity fails when no installed activity matches, as
		// on a device without the YouTube app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		list.performItemClick(null, 0, 0);
		assertEquals("Youtube application not found.", ShadowToast.getTextOfLatestToast());
		// Offline, a tap only shows a toast and starts nothing.
		setOnline(false);
		list.performItemClick(null, 0, 0);
		assertEquals("Please check internet Connection.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(videos).getNextStartedActivity());
	}

	@Test
	public void backPopsTheTabsStackThenCloses() {
		BaseFragment movies = (BaseFragment) videos.mStacks.get(Constant.TAB_MOVIE).peek();
		// A second fragment pushed onto the Movies stack and shown again stands for a move deeper
		// into that tab.
		videos.mStacks.get(Constant.TAB_MOVIE).push(new SongFragment());
		videos.onTabChanged(Constant.TAB_MOVIE);
		shadowOf(Looper.getMainLooper()).idle();
		// The first Back pops the SongFragment and shows the original MovieFragment again, leaving
		// the activity open.
		videos.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(videos.isFinishing());
		assertSame(movies, videos.getSupportFragmentManager().findFragmentById(R.id.realtabcontent));
		// With only the root fragment left, Back finishes the activity.
		videos.onBackPressed();
		assertTrue(videos.isFinishing());
	}
}
