// Small replacement of the B4A runtime: a view animation.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
	private Animation animation;

	/** Turns a view from one angle to another around its centre. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		// The ba, eventName and view arguments are ignored here, so no EVENT_AnimationEnd is
		// raised, unlike B4A, which raises it when the animation ends.
		animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	}

	public Animation getObject() {
		return animation;
	}

	public void setObject(Animation animation) {
		this.animation = animation;
	}

	public void setDuration(long milliseconds) {
		animation.setDuration(milliseconds);
	}

	public void setRepeatCount(int count) {
		animation.setRepeatCount(count);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
