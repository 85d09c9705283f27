/*
 * Has no assertions, so it fails only if launching, printing or saving the screenshot throws. The
 * Ok answer is set first because the first-run disclaimer blocks the launch until it is answered.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (mvn test -Dtest=Start): Robolectric launches main as Android does, the user
 * answers the first-run disclaimer with Ok, and the screen is printed and saved as target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		main activity = Host.launch();
		Host.print(activity.getWindow().getDecorView(), "");
		Host.screenshot(activity, "target/main.png");
		System.out.println("Screenshot: target/main.png");
	}
}
