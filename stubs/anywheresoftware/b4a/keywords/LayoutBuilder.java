// Small replacement of the B4A runtime: what the designer scripts (designerscripts/LS_*) call.
package anywheresoftware.b4a.keywords;

import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	/** The screen in dip, set by LoadLayout before it runs a layout's script. */
	public static int screenWidthDip, screenHeightDip;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Layouts are drawn for a 320 x 480 dip screen. On a larger or smaller one every view's
	 * bounds and text grow or shrink by 1 + rate * (size / 800 - 1), size being width + height in dip.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double delta = 1 + scaleRate * ((screenWidthDip + screenHeightDip) / 800.0 - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * delta));
			vw.setTop((int) (vw.getTop() * delta));
			vw.setWidth((int) (vw.getWidth() * delta));
			vw.setHeight((int) (vw.getHeight() * delta));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(0, (float) (tv.getTextSize() * delta));
			}
		}
	}
}
