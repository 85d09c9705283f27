// STAND-IN for the ad service (AdMob), not a real ad library: the banner is a plain coloured view
// that shows the word "Ad" once loaded, and the interstitial is ready once loaded and, when shown,
// reports itself closed (EVENT_adclosed). Nothing is fetched from any network.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private TextView banner;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		banner = new TextView(ba.context);
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(0xFFFFD54F);
	}

	public TextView getObject() {
		return banner;
	}

	public void LoadAd() {
		banner.setText("Ad");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		/**
		 * Sets Ready at once and raises no ReceiveAd event, whereas the B4A AdMob wrapper loads
		 * asynchronously and reports through its ReceiveAd and FailedToReceiveAd events.
		 */
		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		/** Shows nothing: logs the show, and the ad closes at once. */
		public void Show() {
			ready = false;
			BA.LogInfo("Interstitial ad shown (stand-in)");
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
