/*
 * Lays out the main screen. A full-screen base and an oversized square backdrop come first, then a
 * large figure, then seven identical squares. The squares are centred horizontally and stacked
 * upward from near the figure's lower edge, then a two-button row and a wide button sit below
 * them. Every position derives from width and height or from views placed on earlier lines, so
 * line order carries the layout. Each named view must be present in the map or the lookup fails
 * with NullPointerException.
 */
package inc.chakrasharmonisation.chakrasmeditations.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("basehome").vw.setLeft((int)((0)*width));
		views.get("basehome").vw.setWidth((int)((1)*width));
		views.get("basehome").vw.setHeight((int)((1)*height));
		views.get("basehome").vw.setTop((int)((0)*height));
		// basehome2 is a 3-width square starting one width left of the screen, so for width 400 it
		// spans −400 to 800, centred on the screen. Its top sits half a screen height above the
		// screen.
		views.get("basehome2").vw.setLeft((int)((0-(1)*width)));
		views.get("basehome2").vw.setWidth((int)((3)*width));
		views.get("basehome2").vw.setHeight((int)((3)*width));
		views.get("basehome2").vw.setTop((int)((0-(0.5)*height)));
		views.get("pranayamayogi").vw.setLeft((int)((0.05)*width));
		views.get("pranayamayogi").vw.setWidth((int)((0.9)*width));
		views.get("pranayamayogi").vw.setHeight((int)((0.65)*height));
		views.get("pranayamayogi").vw.setTop((int)((0.1)*height));
		// The squares are 0.14 of the width on each side, with left 0.43, so their centre lies at
		// 0.43 + 0.07 = 0.5 of the width.
		views.get("chakra1").vw.setLeft((int)((0.43)*width));
		views.get("chakra1").vw.setWidth((int)((0.14)*width));
		views.get("chakra1").vw.setHeight((int)((0.14)*width));
		// chakra1 starts 0.08 of the height above the figure's bottom, which is 0.1 + 0.65 = 0.75
		// of the height. For height 1000 that is 670.
		views.get("chakra1").vw.setTop((int)((views.get("pranayamayogi").vw.getTop()+views.get("pranayamayogi").vw.getHeight()-((0.08)*height))));
		views.get("chakra2").vw.setLeft((int)((0.43)*width));
		views.get("chakra2").vw.setWidth((int)((0.14)*width));
		views.get("chakra2").vw.setHeight((int)((0.14)*width));
		// Each later square is placed a fixed fraction of the height above the previous one. For
		// height 1000 the tops are 570, 470, 370, 240, 130 and 40, and truncation can add a pixel
		// of drift per step.
		views.get("chakra2").vw.setTop((int)((views.get("chakra1").vw.getTop()-((0.1)*height))));
		views.get("chakra3").vw.setLeft((int)((0.43)*width));
		views.get("chakra3").vw.setWidth((int)((0.14)*width));
		views.get("chakra3").vw.setHeight((int)((0.14)*width));
		views.get("chakra3").vw.setTop((int)((views.get("chakra2").vw.getTop()-((0.1)*height))));
		views.get("chakra4").vw.setLeft((int)((0.43)*width));
		views.get("chakra4").vw.setWidth((int)((0.14)*width));
		views.get("chakra4").vw.setHeight((int)((0.14)*width));
		views.get("chakra4").vw.setTop((int)((views.get("chakra3").vw.getTop()-((0.1)*height))));
		views.get("chakra5").vw.setLeft((int)((0.43)*width));
		views.get("chakra5").vw.setWidth((int)((0.14)*width));
		views.get("chakra5").vw.setHeight((int)((0.14)*width));
		views.get("chakra5").vw.setTop((int)((views.get("chakra4").vw.getTop()-((0.13)*height))));
		views.get("chakra6").vw.setLeft((int)((0.43)*width));
		views.get("chakra6").vw.setWidth((int)((0.14)*width));
		views.get("chakra6").vw.setHeight((int)((0.14)*width));
		views.get("chakra6").vw.setTop((int)((views.get("chakra5").vw.getTop()-((0.11)*height))));
		views.get("chakra7").vw.setLeft((int)((0.43)*width));
		views.get("chakra7").vw.setWidth((int)((0.14)*width));
		views.get("chakra7").vw.setHeight((int)((0.14)*width));
		views.get("chakra7").vw.setTop((int)((views.get("chakra6").vw.getTop()-((0.09)*height))));
		views.get("italapp").vw.setLeft((int)((0.05)*width));
		views.get("italapp").vw.setWidth((int)((0.44)*width));
		views.get("italapp").vw.setHeight((int)((0.12)*width));
		// For width 500 and height 1000, chakra1 ends at 670 + 70 = 740, so this row starts at
		// 750.
		views.get("italapp").vw.setTop((int)((views.get("chakra1").vw.getTop()+views.get("chakra1").vw.getHeight()+((0.01)*height))));
		// credits starts 0.01 width right of italapp: 25 + 220 + 5 = 250. The pair therefore spans
		// 0.05 to 0.94 of the width.
		views.get("credits").vw.setLeft((int)((views.get("italapp").vw.getLeft()+views.get("italapp").vw.getWidth()+((0.01)*width))));
		views.get("credits").vw.setWidth((int)((0.44)*width));
		views.get("credits").vw.setHeight((int)((0.12)*width));
		views.get("credits").vw.setTop((int)((views.get("chakra1").vw.getTop()+views.get("chakra1").vw.getHeight()+((0.01)*height))));
		views.get("noaddbutton").vw.setLeft((int)((0.05)*width));
		views.get("noaddbutton").vw.setWidth((int)((0.9)*width));
		views.get("noaddbutton").vw.setHeight((int)((0.12)*width));
		// noaddbutton sits flush under the row, at 750 + 60 = 810 in that example.
		views.get("noaddbutton").vw.setTop((int)((views.get("credits").vw.getTop()+views.get("credits").vw.getHeight())));

}
}
