/*
 * Binds each parsed query result row to a freshly inflated list item that shows its text fields,
 * distances and an image or a video placeholder. Rows come from the result activity's items list,
 * read by position with ResponseParser.getField, and the count is that list's size. Tapping the
 * image hands the row's type, source and picture reference to ResultItemClickListener. Any
 * exception while binding a row finishes the whole activity.
 */
package com.belvetro.taximage;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class QueryResultAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final TaxImage_Rwsh_yjzcxResult activity;

	QueryResultAdapter(TaxImage_Rwsh_yjzcxResult activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * Items are not exposed through the adapter: getItem returns null and getItemId returns 0, and
	 * rows are read directly from activity.items.
	 */
	public Object getItem(int pos) {
		return null;
	}

	public long getItemId(int pos) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(activity.context);
		// A new view is inflated on every call and the passed convertView is overwritten, so no
		// row view is ever reused.
		convertView = inflater.inflate(R.layout.taximage_rwsh_yjzcx_adapter, null);
		try {
			TextView tv_rwmc = (TextView) convertView
					.findViewById(R.id.tv_rwmc);
			TextView tv_ysmc = (TextView) convertView
					.findViewById(R.id.tv_ysmc);
			TextView tv_nsrsbh = (TextView) convertView
					.findViewById(R.id.tv_nsrsbh);
			TextView tv_nsrmc = (TextView) convertView
					.findViewById(R.id.tv_nsrmc);
			TextView tv_fqsj = (TextView) convertView
					.findViewById(R.id.tv_fqsj);
			TextView tv_yjjl = (TextView) convertView
					.findViewById(R.id.tv_yjjl);
			TextView tv_sjjl = (TextView) convertView
					.findViewById(R.id.tv_sjjl);
			TextView tv_ccjl = (TextView) convertView
					.findViewById(R.id.tv_ccjl);
			TextView tv_xv = (TextView) convertView.findViewById(R.id.tv_xv);
			tv_rwmc.setText(ResponseParser.getField("RWMC",
					activity.items.get(position)));
			tv_ysmc.setText(ResponseParser.getField("ZLYS_MC",
					activity.items.get(position)));
			tv_nsrsbh.setText(ResponseParser.getField("BZ1",
					activity.items.get(position)));
			tv_nsrmc.setText(ResponseParser.getField("NSRMC",
					activity.items.get(position)));
			tv_fqsj.setText(ResponseParser.getField("RWFQSJ",
					activity.items.get(position)));
			tv_yjjl.setText(ResponseParser.getField("JJZ",
					activity.items.get(position))
					+ "米");
			tv_sjjl.setText(ResponseParser.getField("JJZ_ZX",
					activity.items.get(position))
					+ "米");
			// JJZ_CC is parsed as an integer: a value above zero, e.g. 12, is shown as 12米 in red,
			// while zero or a negative value keeps the default colour; a non-numeric value throws
			// into the catch that finishes the activity.
			if (Integer.parseInt(ResponseParser.getField("JJZ_CC",
					activity.items.get(position))) > 0) {
				tv_ccjl.setText(ResponseParser.getField("JJZ_CC",
						activity.items.get(position))
						+ "米");
				tv_ccjl.setTextColor(Color.RED);
			} else {
				tv_ccjl.setText(ResponseParser.getField("JJZ_CC",
						activity.items.get(position))
						+ "米");
			}
			// Shows the row's RN over the number of rows loaded so far, e.g. 3/20 when 20 items
			// are loaded.
			tv_xv.setText(ResponseParser.getField("RN",
					activity.items.get(position))
					+ "/" + activity.items.size());
			final String yxlx = ResponseParser.getField("YXLX",
					activity.items.get(position));
			ImageView iv_show = (ImageView) convertView
					.findViewById(R.id.iv_show);
			final String sjly = ResponseParser.getField("SJLY",
					activity.items.get(position));
			final String tp = ResponseParser.getField("TP", activity.items.get(position));
			final String path;
			// SJLY 1 selects the ref/y image path and any other value selects ref/n; TP is
			// Base64-encoded to form the tail of the URL.
			if (sjly.equals("1")) {
				path = AppConfig.imageServerPath + "Image/view/ref/y/"
						+ Base64Helper.encode(tp);
			} else {
				path = AppConfig.imageServerPath + "Image/view/ref/n/"
						+ Base64Helper.encode(tp);
			}
			// Only YXLX 1 loads the remote image, with a placeholder drawable and a 2000 ms cache
			// duration; every other type gets the video drawable instead.
			if (yxlx.equals("1")) {
				UrlImageViewHelper.setUrlDrawable(iv_show, path, R.drawable.taximage_tmp_p, 2000L);
			} else {
				iv_show.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.video));
			}
			iv_show.setOnClickListener(new ResultItemClickListener(this, yxlx,
					sjly, tp));
		} catch (Exception e) {
			activity.finish();
		}
		return convertView;
	}

}
