package inc.chakrasharmonisation.chakrasmeditations;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;

/** Plays Android's part for the start and the tests: the activity stack, the user's dialog answers. */
final class Host {
	private static final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	/** Starts the app as the launcher does. */
	static main launch() {
		stack.clear();
		// Robolectric's stand-in for the device's sound decoder
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		stack.push(c);
		idle();
		return c.get();
	}

	/** The user presses a button of the next dialog once it shows and the app waits. */
	static void answer(int button) {
		Looper.getMainLooper().getQueue().addIdleHandler(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			if (d == null || !d.isShowing())
				return true;
			((AlertDialog) d).getButton(button).performClick();
			return false;
		});
	}

	/** The intent of the activity that the app started last, or null. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the started activity on top of the current one, as Android does. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		stack.peek().pause();
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		stack.peek().stop();
		stack.push(c);
		idle();
		return c.get();
	}

	/** Closes the top activity, once it has finished, and resumes the one below. */
	static Activity back() {
		ActivityController<? extends Activity> top = stack.pop();
		top.pause();
		stack.peek().restart().resume();
		top.stop().destroy();
		idle();
		return stack.peek().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/** Prints the views on screen: name, type, text and bounds. */
	static void print(View v, String indent) {
		String name = v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(indent + name + " " + v.getClass().getSimpleName() + text
				+ " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}

	static void screenshot(Activity activity, String file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
