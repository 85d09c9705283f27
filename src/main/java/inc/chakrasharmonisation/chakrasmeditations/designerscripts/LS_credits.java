/*
 * Lays out the credits screen as one vertical stack under a full-screen background: every view
 * gets its left, width, height and top from fractions of the screen size, and each later top is
 * read back from the view placed just before it. The method runs top to bottom, so reordering the
 * lines would make a view read bounds that have not been set yet. Every name looked up must be
 * present in the map, since a missing key makes get return null and the vw access throw
 * NullPointerException.
 */
package inc.chakrasharmonisation.chakrasmeditations.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_credits {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate is set before scaleAll so that pass uses it; the explicit bounds below then
// replace its results for these views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// Every (int) cast truncates, so 0.07 of a 1001-pixel height gives 70, not 70.07.
		views.get("basehome").vw.setLeft((int)((0)*width));
		views.get("basehome").vw.setWidth((int)((1)*width));
		views.get("basehome").vw.setHeight((int)((1)*height));
		views.get("basehome").vw.setTop((int)((0)*height));
		views.get("logobutton").vw.setLeft((int)((0.04)*width));
		views.get("logobutton").vw.setWidth((int)((0.92)*width));
		views.get("logobutton").vw.setHeight((int)((0.22)*height));
		views.get("logobutton").vw.setTop((int)((0)*height));
		// The thin strips customview1 to customview4 copy logobutton's left and width, so a change
		// to logobutton's horizontal bounds moves them all.
		views.get("customview1").vw.setLeft((int)(views.get("logobutton").vw.getLeft()));
		views.get("customview1").vw.setWidth((int)(views.get("logobutton").vw.getWidth()));
		views.get("customview1").vw.setHeight((int)((0.04)*height));
		// Trace for height 1000: logobutton 0–220, customview1 220–260, imageview1 260–380,
		// customview2 390–460, buttonvote 460–580, customview4 590–660, noadsbutton 660–780,
		// customview3 790–860, yogananda 860–960.
		views.get("customview1").vw.setTop((int)((views.get("logobutton").vw.getTop()+views.get("logobutton").vw.getHeight())));
		views.get("imageview1").vw.setLeft((int)((0.15)*width));
		views.get("imageview1").vw.setWidth((int)((0.7)*width));
		views.get("imageview1").vw.setHeight((int)((0.12)*height));
		views.get("imageview1").vw.setTop((int)((views.get("customview1").vw.getTop()+views.get("customview1").vw.getHeight())));
		views.get("customview2").vw.setLeft((int)(views.get("logobutton").vw.getLeft()));
		views.get("customview2").vw.setWidth((int)(views.get("logobutton").vw.getWidth()));
		views.get("customview2").vw.setHeight((int)((0.07)*height));
		// Strips that follow a content view get an extra 0.01-height gap above them; the others
		// sit flush.
		views.get("customview2").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+((0.01)*height))));
		views.get("buttonvote").vw.setLeft((int)((0.02)*width));
		views.get("buttonvote").vw.setWidth((int)((0.96)*width));
		views.get("buttonvote").vw.setHeight((int)((0.12)*height));
		views.get("buttonvote").vw.setTop((int)((views.get("customview2").vw.getTop()+views.get("customview2").vw.getHeight())));
		views.get("customview4").vw.setLeft((int)(views.get("logobutton").vw.getLeft()));
		views.get("customview4").vw.setWidth((int)(views.get("logobutton").vw.getWidth()));
		views.get("customview4").vw.setHeight((int)((0.07)*height));
		views.get("customview4").vw.setTop((int)((views.get("buttonvote").vw.getTop()+views.get("buttonvote").vw.getHeight()+((0.01)*height))));
		views.get("noadsbutton").vw.setLeft((int)((0.02)*width));
		views.get("noadsbutton").vw.setWidth((int)((0.96)*width));
		views.get("noadsbutton").vw.setHeight((int)((0.12)*height));
		views.get("noadsbutton").vw.setTop((int)((views.get("customview4").vw.getTop()+views.get("customview4").vw.getHeight())));
		views.get("customview3").vw.setLeft((int)(views.get("logobutton").vw.getLeft()));
		views.get("customview3").vw.setWidth((int)(views.get("logobutton").vw.getWidth()));
		views.get("customview3").vw.setHeight((int)((0.07)*height));
		views.get("customview3").vw.setTop((int)((views.get("noadsbutton").vw.getTop()+views.get("noadsbutton").vw.getHeight()+((0.01)*height))));
		views.get("yogananda").vw.setLeft((int)((0.02)*width));
		views.get("yogananda").vw.setWidth((int)((0.96)*width));
		views.get("yogananda").vw.setHeight((int)((0.1)*height));
		// yogananda ends at 0.96 of the height, so the stack fits on screen only while these
		// fractions stay in sync.
		views.get("yogananda").vw.setTop((int)((views.get("customview3").vw.getTop()+views.get("customview3").vw.getHeight())));

}
}
