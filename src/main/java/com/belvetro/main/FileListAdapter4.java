/*
 * Builds one list row per map in items, with an icon picked by the row's WJLX value and a title
 * from SM_MC. getCount reports the list size, while getItem and getItemId return null and 0, so
 * rows are identified only by position.
 */
package com.belvetro.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

class FileListAdapter4 extends BaseAdapter {
		private Context context;
		private int layoutResId;
		private List<Map<String, Object>> items;
		private LayoutInflater inflater;
		private int extra;
		
		final ZJGFActivity activity;
		
		public FileListAdapter4(ZJGFActivity a, Context context, int layoutResId,
				List items, final int extra) {
			this.activity = a;
			this.context = context;
			this.layoutResId = layoutResId;
			this.items = items;
			this.extra = extra;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is never reused, so each call inflates a fresh row from layoutResId.
			inflater = LayoutInflater.from(context);
			View view = inflater.inflate(layoutResId, null);

			ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			
			// WJLX values "ppt", "doc" and "video" each get their own drawable, and any other
			// value gets the fallback icon; a map with no WJLX makes equals throw
			// NullPointerException.
			if (items.get(position).get("WJLX").equals("ppt")) {
				iv_icon.setBackgroundResource(R.drawable.ppt);
			} else if (items.get(position).get("WJLX").equals("doc")) {
				iv_icon.setBackgroundResource(R.drawable.main_wzfx);
			} else if (items.get(position).get("WJLX").equals("video")) {
				iv_icon.setBackgroundResource(R.drawable.shipin);
			} else {
				iv_icon.setBackgroundResource(R.drawable.main_sjbg);
			}
			
			TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
			
			// SM_MC must be present, since toString on a missing value throws.
			tv_title.setText(items.get(position).get("SM_MC").toString());
			
			return view;
		}
	}
