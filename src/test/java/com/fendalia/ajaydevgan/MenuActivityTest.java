/*
 * Checks what each menu tile starts: the biography and about screens with their text, a share
 * chooser with the app's store link, the store page for rating, and the developer's page. Offline
 * sharing and a device with no store app must only show a toast.
 */
package com.fendalia.ajaydevgan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MenuActivityTest extends AppTest {

	@Test
	public void biographyTileOpensTheBiography() throws Exception {
		Intent started = tap(R.id.relLayBiography);
		assertEquals(BiographyActivity.class.getName(), started.getComponent().getClassName());
		BiographyActivity biography = Robolectric.buildActivity(BiographyActivity.class, started).setup().get();
		// Only the opening words of the biography text are checked.
		assertTrue(((TextView) biography.findViewById(R.id.txtBiography1)).getText().toString().startsWith("Vishal Veeru Devgan"));
	}

	@Test
	public void shareTileOffersTheAppToShare() throws Exception {
		Intent chooser = tap(R.id.relLayShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent as its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Ajay Devgan For Android", share.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		// The message names the device model from Build.MODEL and ends with the app's store link.
		assertTrue(text.contains("Ajay Devgan App on my " + Build.MODEL));
		assertTrue(text.endsWith("http://play.google.com/store/apps/details?id=com.fendalia.ajaydevgan"));
	}

	@Test
	public void shareOfflineOnlyToasts() throws Exception {
		setOnline(false);
		menu.findViewById(R.id.relLayShare).performClick();
		// The tile acts after a delay, so await runs the looper until the toast appears.
		assertEquals("Please check internet connection.", await(ShadowToast::getTextOfLatestToast));
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void aboutUsTileOpensTheAboutScreen() throws Exception {
		Intent started = tap(R.id.relLayAboutUs);
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started).setup().get();
		assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.txtBiography1)).getText().toString());
	}

	@Test
	public void rateTileOpensTheStoreOrToastsWithoutOne() throws Exception {
		assertEquals("market://details?id=com.fendalia.ajaydevgan", tap(R.id.relLayRate).getDataString());
		// With activity checking on, no activity handles the market: intent, so the tile reports
		// it by toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		menu.findViewById(R.id.relLayRate).performClick();
		assertEquals("Couldn't launch to market", await(ShadowToast::getTextOfLatestToast));
	}

	@Test
	public void moreTileOpensTheDeveloperPage() throws Exception {
		Intent started = tap(R.id.relLayMore);
		// The More tile opens the developer page as a web URL through ACTION_VIEW.
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en", started.getDataString());
	}
}
