/*
 * Builds one row per record string in taskList.items, reading fields with
 * ResponseParser.getTagValue. Each getView call inflates a fresh row and fills its text. It shows
 * a thumbnail through taskList.imageLoader for images or a video icon otherwise, and wires a
 * SeeClickListener for that row. An exception while filling any row finishes the whole screen.
 * getItem and getItemId return fixed values, so callers read records from taskList.items by
 * position.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

// 装配文件返回填充的对象
class ImageListAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	final TaxImage_ZlztList taskList;

	ImageListAdapter(TaxImage_ZlztList ownerArg) {
		taskList=ownerArg;
	}

	@Override
	public int getCount() {
		return taskList.items.size();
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
	@SuppressWarnings("static-access")
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		inflater = LayoutInflater.from(taskList);
		View view = inflater.inflate(R.layout.swyxcx_adapter, null);
		
		try{
			//初始化控件
			TextView zlmcText = (TextView) view.findViewById(R.id.tv_zlmc);// 影像资料名称
			TextView rwmcText = (TextView) view.findViewById(R.id.tv_rwmc);//任务名称
			TextView rwlyText = (TextView) view.findViewById(R.id.tv_rwly);//数据来源
			TextView scsjText = (TextView) view.findViewById(R.id.tv_scsj);//上传时间
			String pathText=ResponseParser.getTagValue("FPATH", taskList.items.get(position));
			// FPATH must split on "/" into at least five parts; otherwise the index below throws
			// and the catch finishes the activity.
			String[] xxx=pathText.split("/");
			String pathText2=xxx[4];
			//把数据填入控件
			zlmcText.setText(ResponseParser.getTagValue("ZLYS_MC", taskList.items.get(position)));
			rwmcText.setText(ResponseParser.getTagValue("RWMC", taskList.items.get(position)));
			String sjly = ResponseParser.getTagValue("SJLY", taskList.items.get(position));

			//影像类型
			String yxlx= ResponseParser.getTagValue("YXLX", taskList.items.get(position));
			String sjly_mc = "";
			// Only SJLY equal to "1" gets the first label; any other value, including an empty
			// one, gets the second.
			if(ResponseParser.getTagValue("SJLY", taskList.items.get(position)).equals("1")){
				sjly_mc = "共享窗";
			} else {
				sjly_mc = "税务影像";
			}
			rwlyText.setText(sjly_mc);
			scsjText.setText(ResponseParser.getTagValue("SCSJ", taskList.items.get(position)));
			
			// The thumbnail name is the whole FPATH plus ".png": FPATH "a/b/c/d/e" gives
			// "a/b/c/d/e.png", which is Base64-encoded into the URL below.
			pathText2= pathText + ".png"; // 图片后缀为.png
			
			// SJLY "1" selects the ref/y route and every other value selects ref/n; both start
			// from AppConfig.imageServerPath.
			String url = null;
			// 判断数据来源的类型
			if("1".equals(sjly)) {// 路径不一样
				url = AppConfig.imageServerPath	+ "Image/view/ref/y/"+ Base64Helper.encode(pathText2);
			} else {
				url = AppConfig.imageServerPath	+ "Image/view/ref/n/" + Base64Helper.encode(pathText2);
			}
			

			ImageView iv_Show = (ImageView) view.findViewById(R.id.iv_show);
			// 判断是普通图片还是视频类型的
	if(yxlx.equals("1")){
				//得到图片
				taskList.imageLoader.displayImage(url, iv_Show, taskList.displayOptions);
			}else{
				iv_Show.setBackgroundDrawable(taskList.getResources().getDrawable(R.drawable.video));
			}
			//查看按钮
			Button seeButton=(Button)view.findViewById(R.id.btn_see);
			// The listener gets the raw FPATH without ".png"; it adds the suffix itself when
			// opening a picture.
			seeButton.setOnClickListener(new SeeClickListener(this, yxlx, pathText, sjly,position));

	}catch(Exception e){
			taskList.finish();
		}
		
		return view;

	}
}
