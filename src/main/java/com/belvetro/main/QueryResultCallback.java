/*
 * Parses the server's query reply and fills the activity's four row lists. After dismissing the
 * common dialog, it rejects null, one-character and "fail" replies and checks the result code. It
 * then sorts each record by its SJLX value into gnkjItems, syqkItems, xgbbItems or pptItems and
 * rebinds all four list views to new FileListAdapters. Each row map carries SM_ID, SM_MC, SM_SITE,
 * CZSJ and WJLX, which the adapter and click listeners read.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 服务器端查询结果回调
 */
public class QueryResultCallback implements ResultCallback{

	final JCRJActivity activity;

	public QueryResultCallback(JCRJActivity activity){
		this.activity=activity;
	}

	@Override
	public void callBack(String result) {
		// The dialog is dismissed first so that it closes on every outcome, including the error
		// toasts below.
		activity.cancleCommonDialog();
		if(result!=null){
			// A reply of length 0 or 1 is treated like a lost connection, the same as null.
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				String resultCode=ResponseParser.getResultCode(result);
				// Only code 100 counts as success; any other code, for example 200, shows the
				// no-records toast.
				if(resultCode.equals("100")){
					List<String> records=new ArrayList<String>();
					// Records are appended to the existing lists, which are never cleared here, so
					// a second reply with the same records adds every row twice.
					records.addAll(ResponseParser.parseRecords(result));

					for(int i=0;i<records.size();i++){
						String SJLX=ResponseParser.getField("SJLX", records.get(i));
						// SJLX routes a record: 1 to gnkjItems, 2 to syqkItems, 3 to xgbbItems and
						// 4 to pptItems. Any other value, say 5, drops the record.
						if(SJLX.equals("1")){
							Map<String, Object> item1=new HashMap<String, Object>();
							String smid=ResponseParser.getField("SM_ID", records.get(i));
							String smmc=ResponseParser.getField("SM_MC", records.get(i));
							String smsite=ResponseParser.getField("SM_SITE", records.get(i));
							String smmtime=ResponseParser.getField("CZSJ", records.get(i));
							String smtype=ResponseParser.getField("WJLX", records.get(i));

							item1.put("SM_ID", smid);
							item1.put("SM_MC", smmc );
							item1.put("SM_SITE", smsite);
							item1.put("CZSJ", smmtime);
							item1.put("WJLX", smtype);
							activity.gnkjItems.add(item1);
						}
						else if(SJLX.equals("2")){
							Map<String, Object> item2=new HashMap<String, Object>();
							String smid=ResponseParser.getField("SM_ID", records.get(i));
							String smmc=ResponseParser.getField("SM_MC", records.get(i));
							String smsite=ResponseParser.getField("SM_SITE", records.get(i));
							String smmtime=ResponseParser.getField("CZSJ", records.get(i));
							String smtype=ResponseParser.getField("WJLX", records.get(i));

							item2.put("SM_ID", smid);
							item2.put("SM_MC", smmc );
							item2.put("SM_SITE", smsite);
							item2.put("CZSJ", smmtime);
							item2.put("WJLX", smtype);
							// syqkItems rows are the ones FirstListClickListener2 reads by
							// position; xgbbItems rows are read by SecondListClickListener2 and
							// pptItems rows by ThirdListClickListener2.
							activity.syqkItems.add(item2);
						}
						else if(SJLX.equals("3")){
							Map<String, Object> item3=new HashMap<String, Object>();
							String smid=ResponseParser.getField("SM_ID", records.get(i));
							String smmc=ResponseParser.getField("SM_MC", records.get(i));
							String smsite=ResponseParser.getField("SM_SITE", records.get(i));
							String smmtime=ResponseParser.getField("CZSJ", records.get(i));
							String smtype=ResponseParser.getField("WJLX", records.get(i));

							item3.put("SM_ID", smid);
							item3.put("SM_MC", smmc );
							item3.put("SM_SITE", smsite);
							item3.put("CZSJ", smmtime);
							item3.put("WJLX", smtype);
							activity.xgbbItems.add(item3);
						}
						else if(SJLX.equals("4")){
							Map<String, Object> item4=new HashMap<String, Object>();
							String smid=ResponseParser.getField("SM_ID", records.get(i));
							String smmc=ResponseParser.getField("SM_MC", records.get(i));
							String smsite=ResponseParser.getField("SM_SITE", records.get(i));
							String smmtime=ResponseParser.getField("CZSJ", records.get(i));
							String smtype=ResponseParser.getField("WJLX", records.get(i));

							item4.put("SM_ID", smid);
							item4.put("SM_MC", smmc );
							item4.put("SM_SITE", smsite);
							item4.put("CZSJ", smmtime);
							item4.put("WJLX", smtype);
							activity.pptItems.add(item4);
						}

						// The adapters are rebuilt inside the loop, once per record, so with three
						// records all four lists are rebound three times. With zero records no
						// adapter is set at all.
						activity.gnkjAdapter=new FileListAdapter(activity,activity.context,R.layout.mainmenu_sssr_listadapter, activity.gnkjItems, R.drawable.main_sjbg);
						activity.gnkjList.setAdapter(activity.gnkjAdapter);

						activity.syqkAdapter=new FileListAdapter(activity,activity.context,R.layout.mainmenu_sssr_listadapter, activity.syqkItems, R.drawable.main_sjbg);
						activity.syqkList.setAdapter(activity.syqkAdapter);

						activity.xgbbAdapter=new FileListAdapter(activity,activity.context,R.layout.mainmenu_sssr_listadapter, activity.xgbbItems, R.drawable.main_sjbg);
						activity.xgbbList.setAdapter(activity.xgbbAdapter);

						activity.pptAdapter=new FileListAdapter(activity,activity.context,R.layout.mainmenu_sssr_listadapter, activity.pptItems, R.drawable.main_sjbg);
						activity.pptList.setAdapter(activity.pptAdapter);


					}
				}
				else{
					Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
				}
			}
			else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}
		else{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
