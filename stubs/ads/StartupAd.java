/*
 * Stand-in for the start-up ad service (no ad SDK is used): it shows nothing and logs that it was
 * asked to show.
 */
package ads;

import android.util.Log;

public class StartupAd {

	public static void show() {
		Log.i("ads", "start-up ad asked to show");
	}
}
