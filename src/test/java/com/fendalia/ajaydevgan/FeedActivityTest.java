/*
 * Tests the fan feed screen against a local TagMediaServer that answers from posts written to a
 * temporary file, three posts to a page. Each test writes posts, opens the feed through its menu
 * tile, and waits on the main looper until the list, toast or dialog reaches the expected state.
 * Dragging the list up loads the next page and pulling it down refreshes it.
 */
package com.fendalia.ajaydevgan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import instagram.TagMediaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FeedActivityTest extends AppTest {
	/**
	 * Toast text the feed is expected to show when it gets no usable posts, whether offline, on an
	 * unreadable reply or with the server gone.
	 */
	static final String OFFLINE = "Please check your internet connection";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	File posts;
	TagMediaServer server;
	/**
	 * Time in seconds, the unit of created_time; it is fixed once per test so the ages shown come
	 * out whole, as in 6 hours 0 minutes.
	 */
	final long now = System.currentTimeMillis() / 1000;
	/**
	 * Like count written into every post that writePosts makes.
	 */
	int likes;

	@Before
	public void startServer() throws Exception {
		posts = folder.newFile("posts.txt");
		// Port 0 lets the system choose a free port, which getPort reads back for the feed url.
		server = new TagMediaServer(0, posts);
		// Points the feed's static url at this server before any test opens the feed.
		FeedActivity.url = "http://127.0.0.1:" + server.getPort() + "/v1/tags/ajaydevgan/media/recent?access_token=test";
	}

	@After
	public void stopServer() {
		// Frees the server's port after each test.
		server.stop();
	}

	/** Writes the posts newest to oldest, newest first, each posted an hour after the one before. */
	private void writePosts(int newest, int oldest) throws Exception {
		List<String> lines = new ArrayList<String>();
		// Post i is created (10 - i) hours before now, so writePosts(5, 1) makes post 5 five hours
		// old and post 1 nine hours old, written newest first as the server expects.
		for (int i = newest; i >= oldest; i--)
			lines.add("{\"id\":\"" + i + "\",\"caption\":{\"text\":\"post #" + i + "\",\"created_time\":" + (now - (10 - i) * 3600)
					+ "},\"likes\":{\"count\":" + likes + "},\"user\":{\"full_name\":\"Fan " + i + "\"},\"images\":{\"thumbnail\":{\"url\":\"/thumbnails/" + i + ".png\"}}}");
		Files.write(posts.toPath(), lines, StandardCharsets.UTF_8);
	}

	private ListView openFeed() throws Exception {
		// tap checks that the feed tile starts an activity and returns its Intent, which then
		// builds the FeedActivity.
		FeedActivity feed = Robolectric.buildActivity(FeedActivity.class, tap(R.id.relLayFeed)).setup().get();
		return feed.findViewById(R.id.lstViewFeed);
	}

	/** Waits until the list shows these posts, in this order. */
	private static void assertShows(ListView list, int... ids) throws Exception {
		List<String> expected = new ArrayList<String>();
		// Captions are written as post #N, but each row is expected to read post N.
		for (int id : ids)
			expected.add("post " + id);
		List<String> shown = new ArrayList<String>();
		await(() -> {
			shown.clear();
			for (int i = 0; i < list.getCount(); i++)
				shown.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.feedtxt)).getText().toString());
			// await keeps polling while this is false; the assert below then shows the last rows
			// seen if they never matched within 5 s.
			return shown.equals(expected);
		});
		assertEquals(expected, shown);
	}

	/** Drags the list by dy pixels, down when dy is positive. */
	private static void drag(ListView list, float dy) {
		long time = SystemClock.uptimeMillis();
		// The drag is measured from the DOWN point at y=200 to the UP point at 200+dy.
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 200, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 200 + dy, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
	}

	@Test
	public void feedShowsPagesAndRefreshes() throws Exception {
		writePosts(5, 1);
		ListView list = openFeed();
		// Only the first page, three posts, loads when the feed opens.
		assertShows(list, 5, 4, 3);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Posted By:- Fan 4", ((TextView) row.findViewById(R.id.u_nameposted)).getText().toString());
		// Post 4 was written (10 - 4) = 6 hours before now.
		assertEquals("6 hours 0 minutes ago", ((TextView) row.findViewById(R.id.elapsed_time)).getText().toString());
		// Dragging up by 150 with the last row showing loads the next page, posts 2 and 1.
		drag(list, -150);
		assertShows(list, 5, 4, 3, 2, 1);
		// Post 6 is added at the top; pulling down must put it first without repeating the rows
		// already shown.
		writePosts(6, 1);
		drag(list, 150);
		assertShows(list, 6, 5, 4, 3, 2, 1);
		likes = 1;
		writePosts(7, 1);
		drag(list, 150);
		assertShows(list, 7, 6, 5, 4, 3, 2, 1);
	}

	@Test
	public void aRecycledRowShowsNothingOfTheEarlierPost() throws Exception {
		// Post 1 is then added with a null caption and no created_time, likes or image, so its row
		// must clear the text and time that post 2 left in a reused view.
		writePosts(2, 2);
		Files.write(posts.toPath(), "{\"id\":\"1\",\"caption\":null,\"user\":{\"full_name\":\"Fan 1\"}}\n".getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.APPEND);
		ListView list = openFeed();
		assertTrue(await(() -> list.getCount() == 2));
		// Row 0's view is passed back in as convertView for row 1, as the list does when it
		// recycles a row.
		View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
		assertEquals("", ((TextView) row.findViewById(R.id.feedtxt)).getText().toString());
		assertEquals("", ((TextView) row.findViewById(R.id.elapsed_time)).getText().toString());
	}

	@Test
	public void anUnreadableFirstPageShowsTheToast() throws Exception {
		// A line cut off in the middle of its JSON makes the first page unreadable.
		Files.write(posts.toPath(), "{\"id\":\"1\",\"caption\"".getBytes(StandardCharsets.UTF_8));
		openFeed();
		assertEquals(OFFLINE, await(ShadowToast::getTextOfLatestToast));
	}

	@Test
	public void offlineAtOpenSendsNothingThenRefreshShowsTheFeed() throws Exception {
		writePosts(2, 1);
		setOnline(false);
		ListView list = openFeed();
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
		// Offline, no progress dialog should open, since no request is sent.
		assertNull(ShadowDialog.getLatestDialog());
		setOnline(true);
		drag(list, 150);
		assertShows(list, 2, 1);
	}

	@Test
	public void refreshAfterAnEmptyFirstLoadShowsTheNewPosts() throws Exception {
		ListView list = openFeed();
		// With an empty posts file the first load ends with no rows; the test waits for its
		// progress dialog to close before refreshing.
		assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing()));
		writePosts(2, 1);
		drag(list, 150);
		assertShows(list, 2, 1);
	}

	@Test
	public void serverGoneDuringRefreshEndsItWithTheToast() throws Exception {
		writePosts(2, 1);
		ListView list = openFeed();
		assertShows(list, 2, 1);
		// With the server stopped, the refresh request fails.
		server.stop();
		drag(list, 150);
		assertEquals(OFFLINE, await(ShadowToast::getTextOfLatestToast));
		// A second pull must start a new refresh and show a second toast, which only works if the
		// failed refresh was ended; the rows loaded before stay on screen.
		drag(list, 150);
		assertTrue(await(() -> ShadowToast.shownToastCount() == 2));
		assertShows(list, 2, 1);
	}
}
