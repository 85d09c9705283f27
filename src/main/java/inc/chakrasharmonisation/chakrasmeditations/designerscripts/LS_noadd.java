/*
 * Lays out a simple screen from fractions of the screen size: a full-screen base, a backdrop three
 * widths square offset left and up, and one large view.
 */
package inc.chakrasharmonisation.chakrasmeditations.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_noadd {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("basehome").vw.setLeft((int)((0)*width));
		views.get("basehome").vw.setWidth((int)((1)*width));
		views.get("basehome").vw.setHeight((int)((1)*height));
		views.get("basehome").vw.setTop((int)((0)*height));
		views.get("basehome2").vw.setLeft((int)((0-(1)*width)));
		views.get("basehome2").vw.setWidth((int)((3)*width));
		views.get("basehome2").vw.setHeight((int)((3)*width));
		views.get("basehome2").vw.setTop((int)((0-(0.5)*height)));
		// The view spans 0.05 to 0.95 of the width and 0.1 to 0.85 of the height. For height 1000
		// it occupies 100 to 850.
		views.get("pranayamayogi").vw.setLeft((int)((0.05)*width));
		views.get("pranayamayogi").vw.setWidth((int)((0.9)*width));
		views.get("pranayamayogi").vw.setHeight((int)((0.75)*height));
		views.get("pranayamayogi").vw.setTop((int)((0.1)*height));

}
}
