/*
 * Handles one task-list page response for GzrwYiShenHeActivity. It clears the loading state,
 * copies every field of each returned row into a new map appended to dataList, records the total
 * row count from the first page into pageIndex, and notifies listAdapter. The scroll listener
 * compares dataList's size with that total to decide whether to request another page. hasMore is
 * switched off at the end of every call, so the empty-result toast shows only after a search that
 * set it true.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 审核任务列表 请求回调 */
public class TaskListCallback3 implements ResultCallback {
	
	final GzrwYiShenHeActivity activity;
	
	public TaskListCallback3(GzrwYiShenHeActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void callBack(String response) {
		activity.isLoading = false;
		activity.dismissLoading();
		if(response!=null){
			if(response.length()>1){
				if(response.equals("fail")){
					Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}		
				if(ResponseParser.getResultCode(response).equals("100")){
					List<String> temp =new ArrayList<String>();
					temp.addAll(ResponseParser.getRows(response));
					// When isFinished is set, the list is emptied so this page replaces the old
					// rows. Otherwise the rows are appended to those already loaded.
					if(activity.isFinished){
						activity.dataList.clear();
					} else {
						activity.isFinished = false;
					}

					// Each row becomes a map keyed by the same names that ItemClickListener,
					// TaskClickListener and TaskListAdapter4 read back.
					for(int j=0; j<temp.size(); j++){
						Map<String, Object> dray = new HashMap<String, Object>();
						
						String ID = ResponseParser.getRowValue("ID", temp.get(j));  
						String YHDM = ResponseParser.getRowValue("YHDM", temp.get(j));  
						String FSRYDM = ResponseParser.getRowValue("FSRYDM", temp.get(j));  
						String SQSJ = ResponseParser.getRowValue("SQSJ", temp.get(j));  
						String BMDM = ResponseParser.getRowValue("BMDM", temp.get(j));  
						String YHMC = ResponseParser.getRowValue("YHMC", temp.get(j));  
						String ND = ResponseParser.getRowValue("ND", temp.get(j));  
						String YF = ResponseParser.getRowValue("YF", temp.get(j));  
						String JD = ResponseParser.getRowValue("JD", temp.get(j));  
						String ZT = ResponseParser.getRowValue("ZT", temp.get(j));  
						String LRSJ = ResponseParser.getRowValue("LRSJ", temp.get(j));  
						String GZRW = ResponseParser.getRowValue("GZRW", temp.get(j));  
						String SHRYDM = ResponseParser.getRowValue("SHRYDM", temp.get(j));  
						String SHYJ = ResponseParser.getRowValue("SHYJ", temp.get(j));  
						String SHSJ = ResponseParser.getRowValue("SHSJ", temp.get(j));
						//追加
						String PARENT_ID = ResponseParser.getRowValue("PARENT_ID", temp.get(j));  
						String SEND_ZT = ResponseParser.getRowValue("SEND_ZT", temp.get(j));  
						String RN = ResponseParser.getRowValue("RN", temp.get(j));  
						
                       //ID
						dray.put("ID", ID);  
						//用户代码
						dray.put("YHDM", YHDM); 
						//发送人员代码
						dray.put("FSRYDM", FSRYDM);
						//申请时间
						dray.put("SQSJ", SQSJ);
						//部门代码
						dray.put("BMDM", BMDM); 
						//用户名称
						dray.put("YHMC", YHMC); 
						//属于年度
						dray.put("ND", ND); 
						//属于月份
						dray.put("YF", YF);
						//属于季度
						dray.put("JD", JD);
						//状态
						dray.put("ZT", ZT);
						//录入时间
						dray.put("LRSJ", LRSJ);
						//工作任务
						dray.put("GZRW", GZRW);
						//审核人员代码
						dray.put("SHRYDM",SHRYDM);
						//审核意见
						dray.put("SHYJ", SHYJ);
						//审核时间
						dray.put("SHSJ", SHSJ);
						
						//追加 
						dray.put("PARENT_ID", PARENT_ID);
						dray.put("SEND_ZT", SEND_ZT);
						dray.put("RN", RN);
						
						activity.dataList.add(dray);
					}
					// An empty dataList after appending means no rows are loaded at all. The
					// no-records toast shows only while hasMore is still true.
					if(activity.dataList.size()==0){	
						if(activity.hasMore){
							 Toast.makeText(activity.getActivity(), "未查询到相关记录！", Toast.LENGTH_SHORT).show();
						}		
						activity.listAdapter.notifyDataSetChanged();
					} else {
						// pageIndex 0 marks the first page since a reset, so its totlecount value
						// becomes the total, for example 45, and later pages leave it alone. A
						// value that fails to parse leaves pageIndex at 0, and then the scroll
						// listener's size check never passes.
						if(activity.pageIndex ==0){
							try{
								activity.pageIndex = Integer.parseInt(ResponseParser.getResponseValue("totlecount",response));
							}catch(Exception e){
								
							}
						}
						activity.listAdapter.notifyDataSetChanged();
					}
					activity.listAdapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else {
				Toast.makeText(activity.getActivity(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}
		// Runs even for null or rejected responses, so only the first response after hasMore is
		// set can show the no-records toast.
		activity.hasMore =false;
	}

}
