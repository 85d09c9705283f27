/*
 * Places the info screen's views as fractions of the screen size. A logo, a strip and an image are
 * stacked first, then three equal buttons in a row, then a full-width button below them. Tops and
 * lefts are read back from views set on earlier lines, so the lines must stay in this order. Each
 * named view must exist in the map, or get returns null and the vw access throws.
 */
package inc.chakrasharmonisation.chakrasmeditations.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_info {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("basehome").vw.setLeft((int)((0)*width));
		views.get("basehome").vw.setWidth((int)((1)*width));
		views.get("basehome").vw.setHeight((int)((1)*height));
		views.get("basehome").vw.setTop((int)((0)*height));
		views.get("logobutton").vw.setLeft((int)((0.04)*width));
		views.get("logobutton").vw.setWidth((int)((0.92)*width));
		views.get("logobutton").vw.setHeight((int)((0.26)*height));
		views.get("logobutton").vw.setTop((int)((0)*height));
		views.get("customview1").vw.setLeft((int)(views.get("logobutton").vw.getLeft()));
		views.get("customview1").vw.setWidth((int)(views.get("logobutton").vw.getWidth()));
		views.get("customview1").vw.setHeight((int)((0.07)*height));
		views.get("customview1").vw.setTop((int)((views.get("logobutton").vw.getTop()+views.get("logobutton").vw.getHeight())));
		views.get("imageview1").vw.setLeft((int)((0.1)*width));
		views.get("imageview1").vw.setWidth((int)((0.8)*width));
		views.get("imageview1").vw.setHeight((int)((0.15)*height));
		// For height 2000: logobutton 0–520, customview1 520–660, and imageview1 starts at 660
		// plus a 20-pixel gap, at 680.
		views.get("imageview1").vw.setTop((int)((views.get("customview1").vw.getTop()+views.get("customview1").vw.getHeight()+((0.01)*height))));
		views.get("button1").vw.setLeft((int)((0.03)*width));
		views.get("button1").vw.setWidth((int)((0.3)*width));
		views.get("button1").vw.setHeight((int)((0.37)*height));
		views.get("button1").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+((0.01)*height))));
		// Each button's left is the previous button's right edge plus a 0.02-width gap. For width
		// 1000 the lefts are 30, 350 and 670, so the row ends at 970.
		views.get("button2").vw.setLeft((int)((views.get("button1").vw.getLeft()+views.get("button1").vw.getWidth()+((0.02)*width))));
		views.get("button2").vw.setWidth((int)((0.3)*width));
		views.get("button2").vw.setHeight((int)((0.37)*height));
		// button2 and button3 copy button1's top rather than computing their own, so moving
		// button1 moves the whole row.
		views.get("button2").vw.setTop((int)((views.get("button1").vw.getTop())));
		views.get("button3").vw.setLeft((int)((views.get("button2").vw.getLeft()+views.get("button2").vw.getWidth()+((0.02)*width))));
		views.get("button3").vw.setWidth((int)((0.3)*width));
		views.get("button3").vw.setHeight((int)((0.37)*height));
		views.get("button3").vw.setTop((int)((views.get("button1").vw.getTop())));
		views.get("noadsbutton").vw.setLeft((int)(views.get("logobutton").vw.getLeft()));
		views.get("noadsbutton").vw.setWidth((int)(views.get("customview1").vw.getWidth()));
		views.get("noadsbutton").vw.setHeight((int)((0.1)*height));
		// The gap here is 0.02 of width, so for width 1000 and height 2000 it is button1's bottom,
		// 1740, plus 20, which gives 1760.
		views.get("noadsbutton").vw.setTop((int)((views.get("button1").vw.getTop()+views.get("button1").vw.getHeight()+((0.02)*width))));

}
}
