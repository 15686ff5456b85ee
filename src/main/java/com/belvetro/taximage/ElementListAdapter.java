/*
 * Renders one expandable row per record string in the element list's selectedIds, reading each
 * field through ResponseParser.getFieldValue. Each row gets a check box registered in the list's
 * parallel checkBoxes and selectedKeys lists, a preview image, and retake and delete buttons whose
 * listeners capture that row's record. Rows share state only through the TaxImage_ElementList
 * activity: its paging counters, its image loader and the two selection lists. Any exception while
 * building a row finishes that activity.
 */
package com.belvetro.taximage;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class ElementListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	
	final TaxImage_ElementList elementList;
	
	ElementListAdapter(TaxImage_ElementList elementList) {
		this.elementList = elementList;
	}
	
	@Override
	public int getCount() {
		// Row count follows selectedIds, which the query callback appends to and the upload and
		// delete callbacks clear before reloading.
		return elementList.selectedIds.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Every call inflates a new row, so redrawing a position creates new widgets; this is why
		// the check box is matched up by key below.
		inflater = LayoutInflater.from(elementList);
		View view = inflater.inflate(R.layout.taximage_elementlist_adapter, null);
		try {
			TextView ysmc = (TextView) view.findViewById(R.id.tv_ysmc);
			TextView zt = (TextView) view.findViewById(R.id.tv_zt);
			TextView sj = (TextView) view.findViewById(R.id.tv_sj);
			TextView xh = (TextView) view.findViewById(R.id.tv_xh);
			ysmc.setText(ResponseParser.getFieldValue("FILE_NAME",
					elementList.selectedIds.get(position)));
			zt.setText(elementList.getStatusName(
					ResponseParser.getFieldValue("SCZT",
							elementList.selectedIds.get(position))));
			sj.setText(ResponseParser.getFieldValue("SCSJ",elementList.selectedIds.get(position)));
			// Shows the record's RN field over pageStart, which the query callback fills from
			// totlecount; for example, RN 3 with a total of 40 reads "3/40".
			xh.setText(ResponseParser.getFieldValue("RN",elementList.selectedIds.get(position)) + "/"+ elementList.pageStart);
			
			CheckBox cb = (CheckBox) view.findViewById(R.id.cb);
			// Only status 20 or 24 rows keep a visible check box; hidden boxes are still
			// registered below.
			if (!ResponseParser.getFieldValue("SCZT",elementList.selectedIds.get(position)).equals("20") && !ResponseParser.getFieldValue("SCZT",elementList.selectedIds.get(position)).equals("24"))cb.setVisibility(View.INVISIBLE);
			final LinearLayout ll_top = (LinearLayout) view.findViewById(R.id.ll_top);
			final LinearLayout ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
			final ImageView iv_point = (ImageView) view.findViewById(R.id.iv_point);
			ll_top.setOnClickListener(new ExpandToggleListener(this,ll_bottom,iv_point,position));
			
			// MXID must parse as an int; a non-numeric value throws and the catch finishes the
			// activity.
			final int mxid = Integer.parseInt(ResponseParser.getFieldValue("MXID",elementList.selectedIds.get(position)));
			final String status = ResponseParser.getFieldValue("SCZT",elementList.selectedIds.get(position));
			final String fileName = ResponseParser.getFieldValue("FILE_NAME",elementList.selectedIds.get(position));
			final String filePath = ResponseParser.getFieldValue("PATH",elementList.selectedIds.get(position));
			final String zlysDM = ResponseParser.getFieldValue("ZLYS_DM",elementList.selectedIds.get(position));
			final String yxlx = ResponseParser.getFieldValue("YXLX",elementList.selectedIds.get(position));
			// Key joining six fields with '#'. For example, MXID 7, status 20, a.jpg, path /x/,
			// ZLYS_DM 3 and YXLX 1 give "7#20#a.jpg#/x/#3#1". checkBoxes and selectedKeys share
			// indexes.
			final String mxid_sczt_fileName_path_zlysDM_yxlx = ResponseParser.getFieldValue("MXID",elementList.selectedIds.get(position))+"#"+status+"#"+fileName+"#"+filePath+"#"+zlysDM+"#"+yxlx;
			// The record's MXID becomes the box's view id, so code holding the box can read the
			// record id from getId().
			cb.setId(mxid);// 自定义ID
			// Added once per key; redrawing the same position replaces the stored check box.
			int existing = elementList.selectedKeys.indexOf(mxid_sczt_fileName_path_zlysDM_yxlx);
			if (existing >= 0) {
				// The old box's checked state is copied before it is replaced, so a ticked row
				// stays ticked after redrawing.
				cb.setChecked(elementList.checkBoxes.get(existing).isChecked());
				elementList.checkBoxes.set(existing, cb);
			} else {
				elementList.checkBoxes.add(cb);//将CheckBox填充到列表中
				elementList.selectedKeys.add(mxid_sczt_fileName_path_zlysDM_yxlx);
			}
			
			String url = "";
			String pic = "";
			String sjly = ResponseParser.getFieldValue("SJLY",elementList.selectedIds.get(position));
			String sjlytemp = ResponseParser.getFieldValue("FILE_NAME",elementList.selectedIds.get(position));
			if (status.equals("20") || status.equals("24")) {
				pic = "file://" + Environment.getExternalStorageDirectory() + "/SWYX/IMAGES/THUMBS/" + sjlytemp.replace(".jpg", ".png");
				final String pic1 ="<HTML><BODY><IMG src=\""+pic+"\"width=150height=80/></BODY></HTML>";
				url = pic;
			} else {
				// Other statuses fetch from the image server. PATH plus FILE_NAME plus .png is
				// encoded with Base64Helper into the URL, using ref/y when SJLY is 1 and ref/n
				// otherwise.
				pic = ResponseParser.getFieldValue("PATH",elementList.selectedIds.get(position)) + ResponseParser.getFieldValue("FILE_NAME",elementList.selectedIds.get(position)) + ".png";
				if (sjly.equals("1")) {
					url = AppConfig.imageServerPath + "Image/view/ref/y/" + Base64Helper.encode(pic);
				} else {
					url = AppConfig.imageServerPath + "Image/view/ref/n/" + Base64Helper.encode(pic);
				}
			}
			
			final ImageView webView = (ImageView) view.findViewById(R.id.webview);
			// YXLX 1 loads the URL as an image; any other type shows a fixed video drawable
			// instead.
			if(yxlx.equals("1")){
				elementList.imageLoader.displayImage(url, webView, elementList.imageOptions);
			}else{
				webView.setBackgroundDrawable(elementList.getResources().getDrawable(R.drawable.video));
			}
			webView.setOnClickListener(new ElementPreviewClickListener(this,yxlx,sjly,status,pic,filePath,fileName,position));
			
			final String item = elementList.selectedIds.get(position);
			final String rwbh = ResponseParser.getFieldValue("RWBH",elementList.selectedIds.get(position));
			final String dqsj = ResponseParser.getFieldValue("DQSJ",elementList.selectedIds.get(position));
			Button btn_retake = (Button) view.findViewById(R.id.btn_retake);
			// YXLX 2 rows hide the retake button but keep its listener and its space.
			if (yxlx.equals("2"))btn_retake.setVisibility(View.INVISIBLE);
			btn_retake.setOnClickListener(new RetakeClickListener(this,item,rwbh,dqsj,status));
			Button btn_delete = (Button) view.findViewById(R.id.btn_delete);
			btn_delete.setOnClickListener(new DeleteClickListener(this,item,status));
			
			// User types 02 and 04 lose both buttons. GONE also frees their space, overriding the
			// INVISIBLE set above.
			if(AppConfig.userType.equals("02")||AppConfig.userType.equals("04")){
				btn_retake.setVisibility(View.GONE);
				btn_delete.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			elementList.finish();
		}

		return view;
	}

}
