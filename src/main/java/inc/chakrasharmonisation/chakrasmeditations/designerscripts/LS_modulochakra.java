/*
 * Lays out the chakra screen: a full-screen base, an oversized backdrop, and a square area near
 * the top shared by two views, with two message labels directly beneath it. Heights of the square
 * and the labels come from the width, so they keep their shape on any aspect ratio. The label tops
 * read chakra's bounds, so chakra must be placed before them.
 */
package inc.chakrasharmonisation.chakrasmeditations.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_modulochakra {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("basehome").vw.setLeft((int)((0)*width));
		views.get("basehome").vw.setWidth((int)((1)*width));
		views.get("basehome").vw.setHeight((int)((1)*height));
		views.get("basehome").vw.setTop((int)((0)*height));
		// The backdrop spans from −1 width to +2 widths horizontally and starts half a screen
		// height above the top.
		views.get("basehome2").vw.setLeft((int)((0-(1)*width)));
		views.get("basehome2").vw.setWidth((int)((3)*width));
		views.get("basehome2").vw.setHeight((int)((3)*width));
		views.get("basehome2").vw.setTop((int)((0-(0.5)*height)));
		views.get("chakra").vw.setLeft((int)((0.05)*width));
		views.get("chakra").vw.setWidth((int)((0.9)*width));
		views.get("chakra").vw.setHeight((int)((0.9)*width));
		views.get("chakra").vw.setTop((int)((0.1)*height));
		// buttonstop gets exactly chakra's bounds, so the two overlap completely and stacking
		// order decides which is on top.
		views.get("buttonstop").vw.setLeft((int)((0.05)*width));
		views.get("buttonstop").vw.setWidth((int)((0.9)*width));
		views.get("buttonstop").vw.setHeight((int)((0.9)*width));
		views.get("buttonstop").vw.setTop((int)((0.1)*height));
		views.get("labelmessaggio").vw.setLeft((int)((0.05)*width));
		views.get("labelmessaggio").vw.setWidth((int)((0.9)*width));
		views.get("labelmessaggio").vw.setHeight((int)((0.25)*width));
		// For width 500 and height 1000, chakra runs from 100 to 550, so both labels, which share
		// identical bounds, occupy 550 to 675.
		views.get("labelmessaggio").vw.setTop((int)((views.get("chakra").vw.getTop()+views.get("chakra").vw.getHeight())));
		views.get("labelmessaggio2").vw.setLeft((int)((0.05)*width));
		views.get("labelmessaggio2").vw.setWidth((int)((0.9)*width));
		views.get("labelmessaggio2").vw.setHeight((int)((0.25)*width));
		views.get("labelmessaggio2").vw.setTop((int)((views.get("chakra").vw.getTop()+views.get("chakra").vw.getHeight())));

}
}
