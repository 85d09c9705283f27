/*
 * Covers the screens reached from main (the meditation in modulochakra, credits, info and
 * remove-ads) and the label that sizes its text to fit. launch seeds two sound slots and a volume
 * of 0.4, starts main, then fixes Rnd at 2 so that chakra taps go straight to the meditation with
 * no Pro dialog. Players are checked through Robolectric's ShadowMediaPlayer state and data
 * source, and activities through Host.started and Host.back.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.StaticLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
	static main launch(String first, String second) throws Exception {
		MainTest.writeSettings("no", "0", "0", "0", "0", "0", first, second, "0.4", "no", "", "");
		main m = Host.launch();
		MainTest.rnd(2);
		return m;
	}

	@Test
	public void meditationShowsTheChakraAndPlaysTheChosenSounds() throws Exception {
		modulochakra c = Host.tapAndOpen(launch("Sound-03", "0"), "chakra5");
		assertEquals("Visuddha", ((TextView) Host.view(c, "labelmessaggio")).getText().toString());
		ImageView chakra = (ImageView) Host.view(c, "chakra");
		// sameAs needs equal size, config and pixels, so the view must hold the asset's bitmap
		// exactly as it was decoded.
		Bitmap visuddha = BitmapFactory.decodeStream(c.getAssets().open("visuddha.png"));
		assertTrue(visuddha.sameAs(((BitmapDrawable) chakra.getDrawable()).getBitmap()));
		assertEquals(Host.sound("Sound-03.mp3"), shadowOf(Host.player(c._soundplayer)).getDataSource());
		assertEquals(State.STARTED, shadowOf(Host.player(c._soundplayer)).getState());
		// Exact match: "0.4" in slot 8 parses to the same float as 0.4f.
		assertEquals(0.4f, shadowOf(Host.player(c._soundplayer)).getLeftVolume(), 0);
		// The second slot is "0", so the second player never gets a source and stays IDLE.
		assertEquals(State.IDLE, shadowOf(Host.player(c._secondsoundplayer)).getState());
	}

	@Test
	public void withoutTheSettingsFileTheMeditationPlaysMainsSounds() throws Exception {
		main m = launch("Sound-07", "0");
		// Deleted after main has read it, so the meditation can only get Sound-07 from main.
		MainTest.settingsFile().delete();
		modulochakra c = Host.tapAndOpen(m, "chakra1");
		assertEquals(Host.sound("Sound-07.mp3"), shadowOf(Host.player(c._soundplayer)).getDataSource());
	}

	@Test
	public void stopEndsTheMeditationAndMainShowsTheInterstitial() throws Exception {
		main m = launch("Sound-03", "Sound-07");
		modulochakra c = Host.tapAndOpen(m, "chakra1");
		assertEquals(Host.sound("Sound-07.mp3"), shadowOf(Host.player(c._secondsoundplayer)).getDataSource());
		// Stop finishes the meditation and sets main._showadonresume to "si"; back on main, the
		// interstitial is shown and the flag returns to "no".
		Host.view(c, "buttonstop").performClick();
		assertTrue(c.isFinishing());
		assertEquals("si", main._showadonresume);
		assertEquals(m, Host.back());
		assertEquals(State.STOPPED, shadowOf(Host.player(c._soundplayer)).getState());
		assertEquals(State.STOPPED, shadowOf(Host.player(c._secondsoundplayer)).getState());
		// InterstitialAdWrapper.Show writes this log line, so it proves that main showed the
		// interstitial when it resumed.
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Interstitial ad shown (stand-in)")));
		assertEquals("no", main._showadonresume);
		// Show clears ready and only LoadAd sets it, so ready here means main loaded a new ad
		// after the close event.
		assertTrue(m._interstitialad.getReady());
	}

	@Test
	public void labelFitsItsWordsToItsHeight() throws Exception {
		modulochakra c = Host.tapAndOpen(launch("0", "0"), "chakra2");
		TextView label = (TextView) Host.view(c, "labelmessaggio");
		c._labelmessaggio._settext("Om");
		float shortSize = label.getTextSize();
		// The text fits at its current size but would overflow at 1.5 times that size, so the size
		// was grown to near the largest that fits.
		assertTrue(height(label) <= label.getHeight());
		assertTrue(height(label, shortSize * 1.5f) > label.getHeight());
		c._labelmessaggio._settext("Breathe slowly and let the light of this chakra fill you");
		assertTrue(height(label) <= label.getHeight());
		// The longer text wraps onto more lines, so to fit it must shrink below the size that "Om"
		// got.
		assertTrue(label.getTextSize() < shortSize);
	}

	private static int height(TextView label) {
		return height(label, label.getTextSize());
	}

	private static int height(TextView label, float size) {
		// A copy of the label's paint, so measuring at another size leaves the label's own paint
		// unchanged.
		android.text.TextPaint paint = new android.text.TextPaint(label.getPaint());
		paint.setTextSize(size);
		CharSequence text = label.getText();
		// Height of the text wrapped to the label's width, for comparison with the label's own
		// height.
		return StaticLayout.Builder.obtain(text, 0, text.length(), paint, label.getWidth()).build().getHeight();
	}

	@Test
	public void creditsOpenInfoTheStorePageAndRemoveAds() throws Exception {
		creditsmodule cr = Host.tapAndOpen(launch("0", "0"), "credits");
		assertEquals("Credits", cr.getTitle().toString());
		Host.view(cr, "buttonvote").performClick();
		Intent vote = Host.started();
		assertEquals(Intent.ACTION_VIEW, vote.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditations", vote.getDataString());
		// The logo button opens info; finishing it and going back returns to credits for the next
		// tap.
		infomodule info = Host.tapAndOpen(cr, "logobutton");
		assertEquals("ItalApp", info.getTitle().toString());
		info.finish();
		Host.back();
		// The remove-ads screen asks at once when it opens, so an answer is set first; No starts
		// no store page.
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(Host.tapAndOpen(cr, "noadsbutton") instanceof noaddmodule);
	}

	@Test
	public void infoOpensRemoveAds() throws Exception {
		infomodule info = Host.tapAndOpen(launch("0", "0"), "italapp");
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(Host.tapAndOpen(info, "noadsbutton") instanceof noaddmodule);
	}

	@Test
	public void removeAdsOffersProThenCloses() throws Exception {
		main m = launch("0", "0");
		// Yes opens the Pro store page and closes the remove-ads screen; No closes it without
		// starting anything; main stays open either way.
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		noaddmodule yes = Host.tapAndOpen(m, "noaddbutton");
		assertEquals(MainTest.PRO_PAGE, Host.started().getDataString());
		assertTrue(yes.isFinishing());
		Host.back();
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		noaddmodule no = Host.tapAndOpen(m, "noaddbutton");
		assertNull(Host.started());
		assertTrue(no.isFinishing());
		assertFalse(m.isFinishing());
	}
}
