package com.fendalia.ajaydevgan;

import android.os.Bundle;
import android.widget.TextView;

/**
 * The biography screen, with its transitions and Back handling, saying what the app offers.
 */
public class AboutUsActivity extends BiographyActivity {

	/**
	 * Reuses the biography screen and only swaps its text for the about-us string.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TextView)findViewById(R.id.txtBiography1)).setText(R.string.about_us);
	}
}
