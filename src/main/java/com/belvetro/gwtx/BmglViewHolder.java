/*
 * Holds the six text views of one department-management row, found once by id in the given row
 * view, so BmglAdapter can rebind recycled rows without searching again.
 */
package com.belvetro.gwtx;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class BmglViewHolder {
	
	final DocumentWarn_bmgl activity;
	TextView tvSender;
	TextView tvTitle;
	TextView tvTime;
	TextView tvStatus;
	TextView tvNumber;
	TextView tvType;

	public BmglViewHolder(DocumentWarn_bmgl activity, View itemView) {

		this.activity = activity;
		
		tvSender = (TextView) itemView.findViewById(R.id.tv_fjr);// 发文人
		tvTitle = (TextView) itemView.findViewById(R.id.tv_wdbt);// 主题
		tvTime = (TextView) itemView.findViewById(R.id.tv_ddsj);// 到达时间
		tvStatus = (TextView) itemView.findViewById(R.id.tv_hj);// 缓急
		tvNumber = (TextView) itemView.findViewById(R.id.tv_bh);// 办号
		tvType = (TextView) itemView.findViewById(R.id.tv_bllx);// 办理类型
	}
}
