// Small replacement of the B4A runtime: starting the app's starter service before an activity.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * The app has no starter service, so nothing is waited for: returns true and the activity
		 * posts its own layout wait.
		 */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean notUsed) {
			return true;
		}
	}
}
