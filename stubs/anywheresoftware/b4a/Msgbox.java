// Small replacement of the B4A runtime: the modal dialog behind Msgbox2. The sub that shows it
// waits in a nested message loop on the main thread until a button is pressed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;
	private static Integer result;

	/** Shows the dialog and returns the DialogInterface button pressed (BUTTON_NEUTRAL when cancelled). */
	public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				result = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		result = null;
		current = builder.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (result == null) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				if (msg.getTarget() != null)
					msg.getTarget().dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		current = null;
		return result == null ? DialogInterface.BUTTON_NEUTRAL : result;
	}

	/** Closes a dialog left open, as when its activity is paused. */
	public static void dismiss(boolean notUsed) {
		if (current != null) {
			isDismissing = true;
			result = DialogInterface.BUTTON_NEUTRAL;
			current.dismiss();
			current = null;
		}
	}
}
