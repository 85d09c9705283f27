/*
 * Drives the start screen (main) under Robolectric, checking the settings file it reads and writes
 * under external storage, the disclaimer and Pro dialogs, and which activity each tap starts. The
 * static helpers are shared with OptionsTest and ScreensTest: writeSettings seeds the twelve-line
 * file before a launch, settings reads it back, and rnd fixes Common.random so that main's Rnd
 * choice is known in advance. A dialog answer is always set with Host.answer before the step that
 * opens the dialog, because Msgbox2 waits in a nested loop in showModal until a button is pressed.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	/**
	 * Store page of the Pro package; ScreensTest compares against it too, for the remove-ads
	 * screen.
	 */
	static final String PRO_PAGE = "https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro";

	/**
	 * The one settings file all tests share, a line per slot: slot 0 is the disclaimer flag, 6 and
	 * 7 the two sound names, 8 the volume.
	 */
	static File settingsFile() {
		return new File(Environment.getExternalStorageDirectory(), "ItalApp/chakramed/List.txt");
	}

	static List<String> settings() throws Exception {
		return Files.readAllLines(settingsFile().toPath());
	}

	static void writeSettings(String... slots) throws Exception {
		settingsFile().getParentFile().mkdirs();
		Files.write(settingsFile().toPath(), Arrays.asList(slots));
	}

	/** Rnd(1, 4) gives 1 (the Pro dialog) or 2. */
	static void rnd(int value) {
		// nextInt ignores its bound and returns value - 1, so Common.Rnd(min, max) gives min +
		// value - 1 for any range; rnd(2) makes Rnd(1, 4) give 1 + 1 = 2.
		Common.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return value - 1;
			}
		};
	}

	@Test
	public void firstStartWritesTheDefaultsAndPutsTheBannerAtTheBottom() throws Exception {
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		main m = Host.launch();
		// First start writes twelve lines, with "si" in slot 0 and 0.5 in slot 8, and main keeps
		// that 0.5 in _volume.
		assertEquals(Arrays.asList("si", "0", "0", "0", "0", "0", "0", "0", "0.5", "no", "", ""), settings());
		assertEquals(0.5f, main._volume, 0);
		// The parent of basehome is the root panel; the banner is taken as its last child.
		ViewGroup root = (ViewGroup) Host.view(m, "basehome").getParent();
		TextView banner = (TextView) root.getChildAt(root.getChildCount() - 1);
		assertEquals("Ad", banner.getText().toString());
		// A bottom edge equal to the root's height puts the banner flush with the foot of the
		// screen.
		assertEquals(root.getHeight(), banner.getBottom());
		assertTrue(m._interstitialad.getReady());
	}

	@Test
	public void laterStartReadsTheFile() throws Exception {
		writeSettings("no", "0", "0", "0", "0", "0", "Sound-02", "0", "0.25", "no", "", "");
		Host.launch();
		assertEquals(0.25f, main._volume, 0);
		// Slot 0 is "no", so no disclaimer is shown.
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void disclaimerOkKeepsItAndDontShowAgainTurnsItOff() throws Exception {
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.launch();
		assertEquals("ATTENTION!", shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getTitle().toString());
		assertEquals("si", settings().get(0));
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		Host.restart();
		// ShadowDialog lists every dialog shown in the test, so 2 means the restart showed the
		// disclaimer once more and No then wrote "no"; the second restart leaves the count at 2,
		// so "no" in slot 0 stops it appearing.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertEquals("no", settings().get(0));
		Host.restart();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void chakraTapStartsTheMeditationWithItsName() throws Exception {
		writeSettings("no", "0", "0", "0", "0", "0", "0", "0", "0.5", "no", "", "");
		main m = Host.launch();
		// Rnd is fixed at 2, so no tap opens the Pro dialog, which the empty dialog list at the
		// end confirms.
		rnd(2);
		String[] names = {"Muladhara", "Svahisthana", "Manipura", "Anahata", "Visuddha", "Ajna", "Sahasrara"};
		for (int i = 0; i < 7; i++) {
			// chakra1 to chakra7 map in order to the names in the array.
			Host.view(m, "chakra" + (i + 1)).performClick();
			assertEquals(modulochakra.class.getName(), Host.started().getComponent().getClassName());
			assertEquals(names[i], modulochakra._chakraname);
		}
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void proDialogYesOpensTheProPageAndNoGoesOnToTheMeditation() throws Exception {
		writeSettings("no", "0", "0", "0", "0", "0", "0", "0", "0.5", "no", "", "");
		main m = Host.launch();
		rnd(1);
		// Cleared so that the empty value checked after the Yes answer can only mean this tap did
		// not set it.
		modulochakra._chakraname = "";
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.view(m, "chakra3").performClick();
		Intent browser = Host.started();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(PRO_PAGE, browser.getDataString());
		assertEquals("", modulochakra._chakraname);
		// No goes on to the meditation, with chakra3's name set.
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		Host.view(m, "chakra3").performClick();
		assertEquals(modulochakra.class.getName(), Host.started().getComponent().getClassName());
		assertEquals("Manipura", modulochakra._chakraname);
	}

	@Test
	public void buttonsStartTheirModules() throws Exception {
		writeSettings("no", "0", "0", "0", "0", "0", "0", "0", "0.5", "no", "", "");
		main m = Host.launch();
		String[][] buttons = {{"credits", "creditsmodule"}, {"italapp", "infomodule"}, {"noaddbutton", "noaddmodule"}, {"options", "optionsmodule"}};
		for (String[] b : buttons) {
			Host.view(m, b[0]).performClick();
			// Each module's class name is the app's package plus the module's name.
			assertEquals(m.getPackageName() + "." + b[1], Host.started().getComponent().getClassName());
		}
	}
}
