/*
 * Stand-in for the ad network that shows the app's interstitial ads. The network is not rebuilt
 * here: this class only logs each request.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdNetwork {
	public static void showInterstitial(Context context, Activity activity) {
		Log.i("AdNetwork", "interstitial requested over " + activity.getClass().getSimpleName());
	}
}
