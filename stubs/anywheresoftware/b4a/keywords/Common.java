// Small replacement of the B4A runtime: the keywords that the app calls (anywheresoftware.b4a.keywords.Common).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Common {
	public static float Density = 1f;
	public static final Object Null = null;
	public static Random random = new Random();

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Colors {
		public static final int Blue = 0xFF0000FF;
		public static final int DarkGray = 0xFF444444;
	}

	/** A whole number from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	/** Shows a modal dialog; empty button texts leave that button out. Returns the DialogResponse pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(true);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		return anywheresoftware.b4a.Msgbox.showModal(builder, positive, cancel, negative);
	}

	/** Starts an activity module (its class) or an intent, from the module's visible activity when there is one. */
	public static void StartActivity(BA ba, Object activity) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = activityBA != null && activityBA.activity != null ? activityBA.activity : BA.applicationContext;
		// Only an Intent or a Class is handled here; B4A's StartActivity also accepts a module's
		// name as a string.
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;

		/** The screen's diagonal in inches, taking 160 dip to the inch. */
		public double getApproximateScreenSize() {
			return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
		}
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().width * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().height * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Files: "AssetsDir" names the app's assets, any other folder is a path on the device. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		/**
		 * Checks only a path on disk, so a file under "AssetsDir" reports false in this stub,
		 * unlike B4A's File.Exists, which finds assets.
		 */
		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			if (dir.equals(getDirAssets()))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		/** One item a line. */
		public static List ReadList(String dir, String fileName) throws IOException {
			ArrayList<Object> items = new ArrayList<Object>();
			BufferedReader reader = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null)
					items.add(line);
			} finally {
				reader.close();
			}
			List list = new List();
			list.setObject(items);
			return list;
		}

		public static void WriteList(String dir, String fileName, List list) throws IOException {
			Writer writer = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), "UTF-8");
			try {
				for (Object item : list.getObject())
					writer.write(String.valueOf(item) + "\n");
			} finally {
				writer.close();
			}
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}
	}
}
