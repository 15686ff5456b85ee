/*
 * Binds each parsed review image row to a freshly inflated item with a collapsible detail section,
 * status text, distances, an image or video placeholder, and pass and return buttons. Row data
 * come from the activity's items list by position through ResponseParser.getField. Each row's
 * listeners capture that row's status, source, path, MXID and position, so the buttons and the
 * image tap act on that row alone. Any exception while binding finishes the activity.
 */
package com.belvetro.taximage;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class RwshPicturesAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final TaxImage_Rwsh_pictrues activity;

	RwshPicturesAdapter(TaxImage_Rwsh_pictrues activity) {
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
		// A new view is inflated on every call, so listeners are attached fresh and never carry
		// another row's values.
		convertView = inflater.inflate(R.layout.taximage_rwshpics_adapter, null);
		try {
			LinearLayout layout_top = (LinearLayout) convertView.findViewById(R.id.ll_top);
			LinearLayout layout_bottom = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
			ImageView iv_point = (ImageView) convertView.findViewById(R.id.iv_point);
			layout_top.setOnClickListener(new ItemToggleClickListener(this,
					layout_bottom, iv_point, position));
			TextView tv_zt = (TextView) convertView.findViewById(R.id.tv_zt);
			TextView tv_sj = (TextView) convertView.findViewById(R.id.tv_sj);
			TextView tv_xh = (TextView) convertView.findViewById(R.id.tv_xh);
			TextView tv_yjz = (TextView) convertView.findViewById(R.id.tv_yjz);
			TextView tv_yjjl = (TextView) convertView.findViewById(R.id.tv_yjjl);
			TextView tv_ccyjz = (TextView) convertView
					.findViewById(R.id.tv_ccyjz);
			tv_zt.setText(activity.toStatusText(ResponseParser.getField("SCZT",
					activity.items.get(position))));
			tv_sj.setText(ResponseParser.getField("SCSJ",
					activity.items.get(position)));
			// The denominator is pageIndex, the total from totlecount, not the loaded count; for
			// example, 3/57 is shown with only 20 rows loaded.
			tv_xh.setText(ResponseParser.getField("RN",
					activity.items.get(position))
					+ "/" + activity.pageIndex);
			tv_yjz.setText(ResponseParser.getField("JJZ",
					activity.items.get(position))
					+ "米");
			tv_yjjl.setText(ResponseParser.getField("JJZ_ZX",
					activity.items.get(position))
					+ "米");
			tv_ccyjz.setText(ResponseParser.getField("JJZ_CC",
					activity.items.get(position))
					+ "米");
			final String status = ResponseParser.getField("SCZT",
					activity.items.get(position));
			final String sjly = ResponseParser.getField("SJLY",
					activity.items.get(position));
			final String yxlx = ResponseParser.getField("YXLX",
					activity.items.get(position));
			final String fileName = ResponseParser.getField("FILE_NAME",
					activity.items.get(position));
			final String path;
			final String url;
			if (status.equals("20") || status.equals("24")) {
				// Statuses 20 and 24 show the thumbnail stored on the device
				String thumbUri = "file://"
						+ Environment.getExternalStorageDirectory()
						+ "/" + "SWYX/IMAGES/THUMBS/"
						+ fileName.replace(".jpg", ".png");
				// For these local rows, path and url are the same file URI, built from FILE_NAME
				// with .jpg replaced by .png; for example, a.jpg becomes
				// .../SWYX/IMAGES/THUMBS/a.png under external storage.
				path = thumbUri;
				java.lang.String code = "<HTML><BODY><IMG src=\""
						+ thumbUri + "\"" + "width=" + 150 + "height=" + 80
						+ "/></BODY></HTML>";
				url = thumbUri;
			} else {
				// Other statuses build the server path from PATH plus FILE_NAME plus .png; that
				// path is Base64-encoded after the ref/y or ref/n prefix, chosen by SJLY being 1
				// or not, to form the image URL.
				path = ResponseParser.getField("PATH",
						activity.items.get(position))
						+ ResponseParser.getField("FILE_NAME",
								activity.items.get(position)) + ".png";
				if (sjly.equals("1")) {
					url = AppConfig.imageServerPath + "Image/view/ref/y/"
							+ Base64Helper.encode(path);
				} else {
					url = AppConfig.imageServerPath + "Image/view/ref/n/"
							+ Base64Helper.encode(path);
				}
			}
			ImageView iv_show = (ImageView) convertView
					.findViewById(R.id.iv_show);
			// Only YXLX 1 loads url into the image view, with a placeholder and a 2000 ms cache
			// duration; every other type shows the video drawable.
			if (yxlx.equals("1")) {
				UrlImageViewHelper.setUrlDrawable(iv_show, url, R.drawable.taximage_tmp_p, 2000L);
			} else {
				iv_show.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.video));
			}
			// The viewer receives path rather than url, so local rows pass a file URI and server
			// rows pass the unencoded server path.
			iv_show.setOnClickListener(new ShowPictureClickListener2(this,
					yxlx, sjly, status, path));
			final String mxid = ResponseParser.getField("MXID",
					activity.items.get(position));
			Button btn_return = (Button) convertView
					.findViewById(R.id.btn_return);
			Button btn_pass = (Button) convertView.findViewById(R.id.btn_pass);
			// Return gets the position so it can read the raw item, while pass gets the MXID that
			// it submits.
			btn_return.setOnClickListener(new ReturnClickListener(this, status,
					position));
			btn_pass.setOnClickListener(new PassClickListener(this, status,
					mxid));
		} catch (Exception e) {
			activity.finish();
		}
		return convertView;
	}

}
