// Small replacement of the B4A runtime: a MediaPlayer that plays sounds from the app's assets.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		mp = new MediaPlayer();
	}

	/** Loads a sound of the assets folder (the only folder the app plays from). */
	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		// The dir argument is ignored in this stub and the file is always opened from the assets,
		// unlike B4A, which loads the sound from the folder given.
		AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
		try {
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		} finally {
			fd.close();
		}
		mp.prepare();
	}

	public void SetVolume(float left, float right) {
		mp.setVolume(left, right);
	}

	public void Play() {
		mp.start();
	}

	/** Stops the sound that is playing, if any. */
	public void Stop() {
		if (mp.isPlaying())
			mp.stop();
	}
}
