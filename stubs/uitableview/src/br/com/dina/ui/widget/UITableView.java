// A small replacement for the UITableView list widget (br.com.dina.ui), written for this build
// because the library is not served on Maven Central. Rows are built in code (icon + title) in the
// order the items were added; clicking row i calls ClickListener.onClick(i).
package br.com.dina.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.dina.ui.model.BasicItem;

import java.util.ArrayList;
import java.util.List;

public class UITableView extends LinearLayout {

	public interface ClickListener {
		void onClick(int index);
	}

	private final List<BasicItem> items = new ArrayList<BasicItem>();
	private ClickListener clickListener;

	public UITableView(Context context) {
		this(context, null);
	}

	public UITableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setClickListener(ClickListener listener) {
		this.clickListener = listener;
	}

	public void addBasicItem(BasicItem item) {
		items.add(item);
	}

	public void clear() {
		items.clear();
	}

	public int getCount() {
		return items.size();
	}

	/** Builds one row per item; calling it again rebuilds the rows, so none is doubled. */
	public void commit() {
		removeAllViews();
		int pad = dp(12);
		for (int i = 0; i < items.size(); i++) {
			BasicItem item = items.get(i);
			if (i > 0) {
				View divider = new View(getContext());
				divider.setBackgroundColor(Color.LTGRAY);
				addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
			}
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setBackgroundColor(Color.WHITE);
			row.setPadding(pad, pad, pad, pad);
			if (item.getDrawable() > 0) {
				ImageView icon = new ImageView(getContext());
				icon.setImageResource(item.getDrawable());
				LayoutParams lp = new LayoutParams(dp(32), dp(32));
				lp.rightMargin = pad;
				row.addView(icon, lp);
			}
			TextView title = new TextView(getContext());
			title.setText(item.getTitle());
			title.setTextColor(Color.BLACK);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			row.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			final int index = i;
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (clickListener != null) {
						clickListener.onClick(index);
					}
				}
			});
			addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}
}
