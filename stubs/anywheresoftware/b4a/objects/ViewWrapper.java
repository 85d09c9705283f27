// Small replacement of the B4A runtime: the wrapper that a module's view field holds. Bounds are
// the view's BALayout.LayoutParams, in pixels.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	/** The last id given to a view that the code adds without one. */
	public static int lastId;
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Wires the view's events to the subs named EVENT_click and so on, where the module has them. */
	public void innerInitialize(final BA ba, final String eventName) {
		// Only EVENT_click is wired in this stub; B4A also wires EVENT_longclick when the module
		// has that sub.
		if (ba.subExists(eventName + "_click"))
			object.setOnClickListener(v -> ba.raiseEvent(object, eventName + "_click"));
	}

	private BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return lp().left;
	}

	public void setLeft(int left) {
		lp().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return lp().top;
	}

	public void setTop(int top) {
		lp().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		lp().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		object.requestLayout();
	}

	public Object getTag() {
		return object.getTag();
	}

	public void setTag(Object tag) {
		object.setTag(tag);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		object.setBackground(new BitmapDrawable(object.getResources(), bitmap));
	}
}
