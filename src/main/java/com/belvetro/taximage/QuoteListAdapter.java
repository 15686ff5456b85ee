/*
 * Renders each record in TaxImage_QuoteList.items as a row showing its ZLYS_MC, RWMC and SCSJ
 * values, a thumbnail, and a view and a quote button. Field values come from the raw record
 * strings via ResponseParser. Each row's buttons get their own listener carrying that record's
 * type and path. Type 1 rows load their thumbnail from AppConfig.imageServerPath, so that address
 * must be set before rows are drawn; other rows show a fixed video icon.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class QuoteListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final TaxImage_QuoteList owner;

	QuoteListAdapter(TaxImage_QuoteList owner) {
		this.owner = owner;
	}

	public int getCount() {
		return this.owner.items.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		this.inflater = LayoutInflater.from(this.owner);
		View view = this.inflater.inflate(
				R.layout.taximage_quotelist_adapter, null);

		try {
			TextView yxmcView = (TextView) view
					.findViewById(R.id.tv_yxmc);
			TextView rwlyView = (TextView) view
					.findViewById(R.id.tv_rwly);
			TextView scsjView = (TextView) view
					.findViewById(R.id.tv_scsj);
			yxmcView
					.setText(ResponseParser.getValue(
							"ZLYS_MC",
							this.owner.items.get(position)));
			rwlyView
					.setText(ResponseParser.getValue("RWMC",
							this.owner.items.get(position)));
			scsjView
					.setText(ResponseParser.getValue("SCSJ",
							this.owner.items.get(position)));
			String sjly = ResponseParser.getValue("SJLY",
					this.owner.items.get(position));

			String path = ResponseParser.getValue("FPATH",
					this.owner.items.get(position));

			String yxlx = ResponseParser.getValue("YXLX",
					this.owner.items.get(position));
			ImageView image = (ImageView) view
					.findViewById(R.id.iv_show);
			// YXLX 1 rows get a loaded thumbnail; every other value gets the video drawable.
			if (yxlx.equals("1")) {
				// A path with fewer than five slash-separated parts throws here, which the catch
				// below turns into closing the screen.
				String str_y_n = path.split("/")[4];

				String path_tmp = path + ".png";

				// The URL is imageServerPath, then Image/view/ref/, then y or n, then the Base64
				// of the path plus .png. SJLY 1 picks y and any other value picks n. For example,
				// path p with SJLY 1 becomes imageServerPath + Image/view/ref/y/ + Base64(p.png).
				if (sjly.equals("1")) {
					UrlImageViewHelper.setUrlDrawable(
							image,
							new StringBuilder(String.valueOf(AppConfig.imageServerPath))
									.append("Image/view/ref/y/")
									.append(Base64Helper.encode(path_tmp))
									.toString(),
							R.drawable.taximage_tmp_p, 2000);
				} else {
					UrlImageViewHelper.setUrlDrawable(
							image,
							new StringBuilder(String.valueOf(AppConfig.imageServerPath))
									.append("Image/view/ref/n/")
									.append(Base64Helper.encode(path_tmp))
									.toString(),
							R.drawable.taximage_tmp_p, 2000);
				}
			} else {
				image.setBackgroundDrawable(this.owner.getResources().getDrawable(
						R.drawable.video));
			}

			((Button) view.findViewById(R.id.btn_see))
					.setOnClickListener(new ShowPictureClickListener(this,
							yxlx, path, sjly));

			// rwlx is the source given to the quote button: 1 when RWMC is exactly 共享窗, otherwise
			// 2. The view button gets SJLY instead.
			String rwlx = "2";

			if (ResponseParser.getValue("RWMC", this.owner.items.get(position))
					.equals("共享窗")) {
				rwlx = "1";

			}

			Button quote = ((Button) view.findViewById(R.id.btn_quote));
			quote.setOnClickListener(new QuoteClickListener(this,
							yxlx, path, rwlx));

			// Roles 02 and 04 get the quote button hidden, though its listener is still attached.
			// A null roleCode throws and closes the screen.
			if (AppConfig.roleCode.equals("02")|| AppConfig.roleCode.equals("04")) {
				quote.setVisibility(View.GONE);
			}

		} catch (Exception e) {

			// Any error while filling a row finishes the whole TaxImage_QuoteList screen.
			this.owner.finish();
		}

		return view;
	}
}
