/*
 * List adapter for the notice page, backed by MainActivity_V2.unusedNames with one row per raw
 * item string. Each row reads its GGBT, FBSJ, YD, WD and ID fields from the item with
 * ResponseParser.getField. It wires three buttons to listeners that carry that ID.
 */
package com.belvetro.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class NoticeListAdapter extends BaseAdapter {
	final MainActivity_V2 mainActivity;

	NoticeListAdapter(MainActivity_V2 mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	// 声明一个LayoutInflater的对象
	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return mainActivity.unusedNames.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed values; code that needs a row's data reads
		// unusedNames by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(mainActivity.context);
		// 填充布局 layout/notice_iterms_ydwd.xml
		convertView = inflater.inflate(R.layout.notice_iterms_ydwd, null);
		TextView title = (TextView) convertView.findViewById(R.id.title);
		TextView time = (TextView) convertView.findViewById(R.id.time);
		Button btn_yd = (Button) convertView.findViewById(R.id.btn_yd);
		Button btn_wd = (Button) convertView.findViewById(R.id.btn_wd);
		title.setText(ResponseParser.getField("GGBT",
				mainActivity.unusedNames.get(position)));
		time.setText(ResponseParser.getField("FBSJ",
				mainActivity.unusedNames.get(position)));
		// The same ID goes to the YD, WD and delete listeners, so all three act on the notice
		// shown in this row.
		String id = ResponseParser.getField("ID",
				mainActivity.unusedNames.get(position));
		// Labels prefix the raw field value; for example, a YD of "3" shows "已读：3".
		btn_yd.setText("已读："
				+ ResponseParser.getField("YD",
						mainActivity.unusedNames.get(position)));
		btn_yd.setOnClickListener(new YdwdYesClickListener(NoticeListAdapter.this, id));
		btn_wd.setText("未读："
				+ ResponseParser.getField("WD",
						mainActivity.unusedNames.get(position)));
		btn_wd.setOnClickListener(new YdwdNoClickListener(NoticeListAdapter.this, id));

		Button btn_delete = (Button) convertView
				.findViewById(R.id.btn_delete);
		btn_delete.setOnClickListener(new DeleteNoticeClickListener(NoticeListAdapter.this, id));
		return convertView;
	}
}
