/*
 * Builds one row per task record in taskList.items, reading each field with
 * ResponseParser.getTagValue. Each getView call inflates a fresh row from the application context
 * and fills the task text fields. It wires the submit button to a SubmitClickListener, which
 * stores that row's record as selectedTask and calls loadPendingTasks with it. Any exception while
 * filling a row finishes the task list screen; getItem and getItemId return fixed values.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 任务列表视图设置项
 * 
 * 
 */
class TaskListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final TaxImage_TaskList taskList;

	TaskListAdapter(TaxImage_TaskList ownerArg) {
		super();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(taskList.getApplicationContext());
		View view = inflater.inflate(R.layout.taximage_newtasklist_adapter, null);
		
		try{
			TextView taskName = (TextView) view.findViewById(R.id.tv_rwmc);
			TextView taskDescribe = (TextView) view.findViewById(R.id.tv_ms);
			TextView taskStatus = (TextView) view.findViewById(R.id.tv_wcqk);
			TextView taskStartTime = (TextView) view.findViewById(R.id.tv_rwsj);
			TextView taskSender = (TextView) view.findViewById(R.id.tv_fsry);
			TextView taskSenderUnit = (TextView) view.findViewById(R.id.tv_fsjg);
			TextView nsrsbh = (TextView) view.findViewById(R.id.tv_nsrsbh);
			TextView nsrmc = (TextView) view.findViewById(R.id.tv_nsrmc);
			TextView lxdh = (TextView) view.findViewById(R.id.tv_lxdh);
			
			
			
			taskName.setText(ResponseParser.getTagValue("RWMC", taskList.items.get(position)));
			taskDescribe.setText(ResponseParser.getTagValue("RWSM", taskList.items.get(position)));
			// RWZT holds a status code; getStatusName turns it into the text shown.
			taskStatus.setText(taskList.getStatusName(ResponseParser.getTagValue("RWZT", taskList.items.get(position))));
			taskStartTime.setText(ResponseParser.getTagValue("RWFQSJ", taskList.items.get(position)));
			taskSenderUnit.setText(ResponseParser.getTagValue("FSRYDW", taskList.items.get(position)));
			// The BZ1 tag fills the nsrsbh field; GpsPromptListener passes the same tag on as BZ1.
			nsrsbh.setText(ResponseParser.getTagValue("BZ1", taskList.items.get(position)));
			nsrmc.setText(ResponseParser.getTagValue("NSRMC", taskList.items.get(position)));
			lxdh.setText(ResponseParser.getTagValue("LXFS_QY", taskList.items.get(position)));
			
			
			// The listener keeps only the position and reads the record from taskList.items when
			// clicked.
			Button submit=(Button)view.findViewById(R.id.btn_submit);
			//提交按钮
			submit.setOnClickListener(new SubmitClickListener(this,position));

		}catch(Exception e){
			taskList.finish();
		}
		
		
		return view;
	}
}
