// Small replacement of the B4A runtime: a ListView of rows with two lines and a bitmap. A tap on a
// row raises EVENT_itemclick(position, value). Rows take their text colours and sizes from the
// template labels of getTwoLinesAndBitmap().
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;
	private BaseAdapter adapter;

	/**
	 * This stub's layout has only the two labels, unlike B4A's, which also offers ImageView and
	 * ItemHeight; getView instead uses a fixed 60 dip row with a 50 dip image.
	 */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();

		TwoLinesAndBitmapLayout(Context context) {
			Label.setObject(new TextView(context));
			Label.setTextSize(18);
			SecondLabel.setObject(new TextView(context));
			SecondLabel.setTextSize(14);
		}
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		final Context context = getObject().getContext();
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(context);
		adapter = new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position)[3];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				Object[] item = items.get(position);
				LinearLayout row = new LinearLayout(context);
				row.setMinimumHeight(Common.DipToCurrent(60));
				ImageView image = new ImageView(context);
				image.setImageBitmap((Bitmap) item[2]);
				row.addView(image, new LinearLayout.LayoutParams(Common.DipToCurrent(50), Common.DipToCurrent(50)));
				LinearLayout lines = new LinearLayout(context);
				lines.setOrientation(LinearLayout.VERTICAL);
				lines.addView(line(context, twoLinesAndBitmap.Label.getObject(), (CharSequence) item[0]));
				lines.addView(line(context, twoLinesAndBitmap.SecondLabel.getObject(), (CharSequence) item[1]));
				row.addView(lines);
				return row;
			}
		};
		getObject().setAdapter(adapter);
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[3]));
	}

	private static TextView line(Context context, TextView template, CharSequence text) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setTextColor(template.getCurrentTextColor());
		tv.setTextSize(0, template.getTextSize());
		return tv;
	}

	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		items.add(new Object[] {text1, text2, bitmap, value});
		adapter.notifyDataSetChanged();
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}
}
