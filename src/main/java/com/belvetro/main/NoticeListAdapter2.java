/*
 * List adapter whose rows come straight from activity.pendingNames. Each entry is a record string
 * from which ResponseParser reads the title, publish time, id, and read and unread counts. The
 * read, unread and delete buttons get listeners that carry that row's id, leading to the
 * read-status screen or the delete confirmation.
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

class NoticeListAdapter2 extends BaseAdapter {
	NoticeListAdapter2(MainActivity_V3 activity0) {
		super();
		activity = activity0;
	}
	private LayoutInflater inflater;
	final MainActivity_V3 activity;
	@Override
	public int getCount() {
		// The count follows pendingNames, so notifyDataSetChanged after a page is appended shows
		// the new rows.
		return activity.pendingNames.size();
	}

	@Override
	public Object getItem(int arg0) {
		// No item objects or ids are exposed; rows are identified only by the id captured in their
		// listeners.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		inflater = LayoutInflater.from(activity.context);
		// A fresh row is inflated on every call, and the passed-in view is replaced.
		view = inflater.inflate(R.layout.main_notice_adapter, null);
		TextView mTvTitle = (TextView) view.findViewById(R.id.title);
		TextView mTvTime = (TextView) view.findViewById(R.id.time);
		Button mTvYd = (Button) view.findViewById(R.id.btn_yd);
		Button mTvWd = (Button) view.findViewById(R.id.btn_wd);
		mTvTitle.setText(ResponseParser.getValue("GGBT", activity.pendingNames.get(pos)));
		mTvTime.setText(ResponseParser.getValue("FBSJ", activity.pendingNames.get(pos)));
		final String id = ResponseParser.getValue("ID", activity.pendingNames.get(pos));
		mTvYd.setText("已读：" + ResponseParser.getValue("YD", activity.pendingNames.get(pos)));
		mTvYd.setOnClickListener(new ReadNoticeClickListener(this, id));
		mTvWd.setText("未读：" + ResponseParser.getValue("WD", activity.pendingNames.get(pos)));
		mTvWd.setOnClickListener(new UnreadNoticeClickListener(this, id));
		Button mBtnDelete = (Button) view.findViewById(R.id.btn_delete);
		mBtnDelete.setOnClickListener(new DeleteNoticeClickListener2(this, id));
		return view;
	}

}
