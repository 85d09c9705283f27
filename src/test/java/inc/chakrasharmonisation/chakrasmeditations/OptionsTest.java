/*
 * Drives the options screen, opened from main's options button, through choosing sounds, setting
 * the volume and saving, and reads the result back from the shared settings file through
 * MainTest's helpers. Each test seeds the file before launching main, because main reads it on
 * start. The last test shows that options falls back on the values main already holds when the
 * file has gone.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionsTest {
	static String text(optionsmodule o, String name) {
		return ((TextView) Host.view(o, name)).getText().toString();
	}

	@Test
	public void optionsPlaysTheChosenSoundsSetsTheVolumeAndSaves() throws Exception {
		MainTest.writeSettings("no", "0", "0", "0", "0", "0", "0", "0", "0.5", "no", "", "");
		main m = Host.launch();
		optionsmodule o = Host.tapAndOpen(m, "options");
		ListView first = (ListView) Host.view(o, "soundlistview"), second = (ListView) Host.view(o, "secondsoundlistview");
		assertEquals(12, first.getAdapter().getCount());
		assertEquals(12, second.getAdapter().getCount());
		// Position 2 picks Sound-03 and position 4 picks Sound-05: the label shows the item's name
		// with a space on each side, and the player gets the matching .mp3.
		first.performItemClick(null, 2, 2);
		second.performItemClick(null, 4, 4);
		assertEquals(" Sound-03 ", text(o, "selectedsoundlabel"));
		assertEquals(" Sound-05 ", text(o, "selectedsecondsoundlabel"));
		assertEquals(Host.sound("Sound-03.mp3"), shadowOf(Host.player(o._soundplayer)).getDataSource());
		assertEquals(State.STARTED, shadowOf(Host.player(o._soundplayer)).getState());
		assertEquals(Host.sound("Sound-05.mp3"), shadowOf(Host.player(o._secondsoundplayer)).getDataSource());
		((SeekBar) Host.view(o, "volumeseekbar")).setProgress(80);
		assertEquals(0.8f, main._volume, 1e-6);
		assertEquals(0.8f, shadowOf(Host.player(o._soundplayer)).getLeftVolume(), 1e-6);
		assertEquals("Volume 80%", text(o, "volumelabel"));
		Host.view(o, "savesettingsbutton").performClick();
		assertTrue(o.isFinishing());
		// Slots 6 to 8 hold the first sound, the second sound and the volume.
		assertEquals(Arrays.asList("Sound-03", "Sound-05", "0.8"), MainTest.settings().subList(6, 9));
		Host.back();
		// Reopening options reads the saved file, so the labels and the seek bar come back as they
		// were saved.
		optionsmodule again = Host.tapAndOpen(m, "options");
		assertEquals(" Sound-03 ", text(again, "selectedsoundlabel"));
		assertEquals(" Sound-05 ", text(again, "selectedsecondsoundlabel"));
		assertEquals(80, ((SeekBar) Host.view(again, "volumeseekbar")).getProgress());
		assertEquals("Volume 80%", text(again, "volumelabel"));
	}

	@Test
	public void savingKeepsTheOtherSlots() throws Exception {
		// Every slot differs from the defaults, so getting all twelve lines back unchanged after a
		// save proves that options keeps the slots it does not edit.
		String[] slots = {"no", "1", "2", "3", "4", "5", "Sound-01", "Sound-02", "0.3", "no", "x", "y"};
		MainTest.writeSettings(slots);
		optionsmodule o = Host.tapAndOpen(Host.launch(), "options");
		Host.view(o, "savesettingsbutton").performClick();
		assertEquals(Arrays.asList(slots), MainTest.settings());
	}

	@Test
	public void withoutTheSettingsFileOptionsTakesMainsSettings() throws Exception {
		MainTest.writeSettings("no", "0", "0", "0", "0", "0", "0", "0", "0.5", "no", "", "");
		main m = Host.launch();
		// Deleted after main has read it, so options finds no file and must use the 0.5 that main
		// loaded; saving then writes main's values as a new file.
		MainTest.settingsFile().delete();
		optionsmodule o = Host.tapAndOpen(m, "options");
		assertEquals("Volume 50%", text(o, "volumelabel"));
		Host.view(o, "savesettingsbutton").performClick();
		assertEquals(Arrays.asList("no", "0", "0", "0", "0", "0", "0", "0", "0.5", "no", "", ""), MainTest.settings());
	}
}
