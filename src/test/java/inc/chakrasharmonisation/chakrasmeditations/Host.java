/*
 * Drives the app's activities under Robolectric in place of a device. launch builds main and
 * pushes its controller onto a stack, open and tapAndOpen push each started activity on top, and
 * back and restart pop them with the lifecycle calls Android makes. The stack is static and shared
 * by all tests, so launch clears it first. idle runs the main looper after each move so that
 * posted work, such as layout polling and resume messages, gets done. answer presses dialog
 * buttons, and the media helpers show which asset a player loaded.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;

/** Plays Android's part for the start and the tests: the activity stack, the user's dialog answers. */
final class Host {
	/**
	 * The top of the stack is the activity in front.
	 */
	private static final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	/** Starts the app as the launcher does. */
	static main launch() {
		stack.clear();
		// Robolectric's stand-in for the device's sound decoder: each sound lasts an hour
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// Turns a descriptor into "asset@<offset>", so sound() gives the same key as a player that
		// loaded the same asset, and assets are told apart by their start offset.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		stack.push(c);
		idle();
		return c.get();
	}

	/** The user closes the app (every activity) and starts it again. */
	static main restart() {
		// Pops every activity, from the top down, with pause, stop and destroy, before launching
		// again.
		while (!stack.isEmpty())
			stack.pop().pause().stop().destroy();
		return launch();
	}

	static View view(Activity activity, String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	/** The user taps a view and Android opens the activity that the app starts. */
	static <T extends Activity> T tapAndOpen(Activity activity, String name) throws ClassNotFoundException {
		view(activity, name).performClick();
		return open(started());
	}

	/** The user presses a button of the next dialog once it shows and the app waits. */
	static void answer(int button) {
		// The idle handler runs whenever the main looper waits. It stays registered by returning
		// true until a dialog is showing, then clicks the button and returns false to remove
		// itself, which lets a dialog that the app waits on be answered.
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
		// Each call takes the intent off the queue, so a second call returns the next intent, or
		// null.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the started activity on top of the current one, as Android does. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// Follows Android's order: the old top pauses before the new activity is created and
		// resumed, and stops only afterwards.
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
		// The lower activity restarts and resumes before the popped one stops and is destroyed.
		stack.peek().restart().resume();
		top.stop().destroy();
		idle();
		return stack.peek().get();
	}

	/** The player inside a sound of the app. */
	static MediaPlayer player(MediaPlayerWrapper wrapper) throws Exception {
		// Reads the private field "mp" by reflection.
		Field f = MediaPlayerWrapper.class.getDeclaredField("mp");
		f.setAccessible(true);
		return (MediaPlayer) f.get(wrapper);
	}

	/** What a player that loaded this asset holds. */
	static DataSource sound(String asset) throws Exception {
		try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
			return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
	}

	static void idle() {
		// Runs the tasks due within 200 ms of looper time, which covers many 5 ms layout polls.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/** Prints the views on screen: name, type, text and bounds. */
	static void print(View v, String indent) {
		// Ids whose top byte is 0x7f are app resources with entry names; any other id prints an
		// empty name.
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
		// The decor view needs a nonzero size here, so the activity must already be laid out.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
