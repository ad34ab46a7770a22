/*
 * Stand-in for the interstitial ad service (no ad SDK is used): it shows nothing and logs that it was
 * asked to show.
 */
package ads;

import android.util.Log;

public class InterstitialAd {

	public static void show() {
		Log.i("ads", "interstitial ad asked to show");
	}
}
