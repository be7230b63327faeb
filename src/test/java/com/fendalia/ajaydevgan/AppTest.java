package com.fendalia.ajaydevgan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Starts the app as its launcher, MenuActivity, and waits for what its background threads do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	MenuActivity menu;

	@Before
	public void startMenu() {
		// Each test starts from a menu that is created, started and resumed.
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	/** Taps a menu tile and returns the Intent that it starts about 500 ms later. */
	Intent tap(int tile) throws Exception {
		// The tile starts its activity only after a delay, so the looper is run until an Intent
		// appears.
		menu.findViewById(tile).performClick();
		return await(() -> shadowOf(menu).getNextStartedActivity());
	}

	/**
	 * Runs the main looper until value gives a result other than null or false, for 5 s at most,
	 * and returns its last result.
	 */
	static <T> T await(Callable<T> value) throws Exception {
		// There are 500 tries with a 10 ms sleep each, which comes to about 5 s plus the looper
		// runs.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			T result = value.call();
			// A Boolean result counts as done only when it is true, so a condition can be awaited
			// as well as a value.
			if (result != null && !Boolean.FALSE.equals(result))
				return result;
			Thread.sleep(10);
		}
		// At the limit, the last result, null or false, goes back for the caller's assert to fail
		// on.
		return value.call();
	}

	/** The drawable resource that a list row shows as its icon. */
	static int icon(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.imgVwListLogo)).getBackground()).getCreatedFromResId();
	}

	static void setOnline(boolean online) {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Offline means no active network at all, which ConnectionDetector reads as not connected.
		shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}
}
