// Small replacement of the B4A runtime: the module's Activity object, with the layout loader.
// LoadLayout("Name") inflates res/layout/name.xml (an AbsoluteLayout, positions in dip), moves each
// child into the activity's BALayout, binds the module's field _<id> to it, wires its events
// (android:tag names the event where it differs from the id), runs designerscripts.LS_name and
// then creates the custom views (class modules with _designercreateview) with their final size.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Resources res = ba.context.getResources();
		String pkg = ba.context.getPackageName();
		// The layout is inflated from Android resources under the lower-cased name, unlike B4A,
		// which reads the layout's .bal file from the assets folder.
		String name = layoutFile.toLowerCase(BA.cul);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", pkg), null);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		LinkedHashMap<Object, ViewWrapper> customViews = new LinkedHashMap<Object, ViewWrapper>();
		LinkedHashMap<Object, String> eventNames = new LinkedHashMap<Object, String>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			AbsoluteLayout.LayoutParams alp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			root.removeViewAt(0);
			getObject().addView(v, new BALayout.LayoutParams(alp.x, alp.y, alp.width, alp.height));
			String viewName = res.getResourceEntryName(v.getId());
			Object field = null;
			try {
				field = ba.activity.getClass().getField("_" + viewName).get(ba.activity);
			} catch (NoSuchFieldException e) {
				// a view that the module does not declare: its events still reach the subs
			}
			ViewWrapper vw = field instanceof ViewWrapper ? (ViewWrapper) field : new ViewWrapper();
			vw.setObject(v);
			String eventName = v.getTag() instanceof String ? (String) v.getTag() : viewName;
			vw.innerInitialize(ba, eventName);
			views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(vw));
			if (field != null && !(field instanceof ViewWrapper)) {
				customViews.put(field, vw);
				eventNames.put(field, eventName);
			}
		}
		int width = getObject().getLayoutParams().width, height = getObject().getLayoutParams().height;
		LayoutBuilder.screenWidthDip = (int) (width / Common.Density);
		LayoutBuilder.screenHeightDip = (int) (height / Common.Density);
		try {
			Class.forName(pkg + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, BALayout.getDeviceScale());
		} catch (ClassNotFoundException e) {
			// this layout has no designer script
		}
		for (Object custom : customViews.keySet()) {
			ViewWrapper base = customViews.get(custom);
			LabelWrapper label = new LabelWrapper();
			label.setObject((TextView) base.getObject());
			custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, ba.activity, eventNames.get(custom));
			custom.getClass().getMethod("_designercreateview", ViewWrapper.class, LabelWrapper.class, Object.class).invoke(custom, base, label, null);
		}
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		if (view.getId() == View.NO_ID)
			view.setId(++lastId);
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Only for B4A's debugging shell, which this runtime never runs in. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
