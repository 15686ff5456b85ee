/*
 * Caches the views of one popup list row so PopListAdapter can rebind a recycled row without
 * repeated findViewById calls. Each row carries two panels: an info panel with phone, business
 * scope, office hours, address and distance text, and a list panel with a service name and its two
 * counts.
 */
package com.zendevo.bsdh;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 百度地图气泡列表项视图缓存
 *
 */
class PopItemViewHolder {
	
	final PopListAdapter adapter;
	
	/**
	 * Each is set once when the row is first inflated; the getters return null until then.
	 */
	private TextView ywmc, pdrs, bjrs, swjdh, ywfw, bgsj, swjDz, jl;
	/**
	 * The adapter shows exactly one of these two panels per row, chosen by position.
	 */
	private LinearLayout panelInfo, panelList;

	PopItemViewHolder(PopListAdapter adapter){
		this.adapter = adapter;
	};

	public TextView getYwmc() {
		return ywmc;
	}

	public void setPanelInfo(LinearLayout panelInfo) {
		this.panelInfo = panelInfo;
	}
	
	public void setYwmc(TextView ywmc) {
		this.ywmc = ywmc;
	}

	public TextView getPdrs() {
		return pdrs;
	}

	public void setPanelList(LinearLayout panelList) {
		this.panelList = panelList;
	}
	
	public void setPdrs(TextView pdrs) {
		this.pdrs = pdrs;
	}

	public TextView getBjrs() {
		return bjrs;
	}

	public void setBjrs(TextView bjrs) {
		this.bjrs = bjrs;
	}

	public TextView getSwjdh() {
		return swjdh;
	}

	public void setSwjdh(TextView swjdh) {
		this.swjdh = swjdh;
	}

	public TextView getYwfw() {
		return ywfw;
	}

	public void setYwfw(TextView ywfw) {
		this.ywfw = ywfw;
	}

	public TextView getBgsj() {
		return bgsj;
	}

	public void setBgsj(TextView bgsj) {
		this.bgsj = bgsj;
	}

	public TextView getSwjDz() {
		return swjDz;
	}

	public void setSwjDz(TextView swjDz) {
		this.swjDz = swjDz;
	}

	public TextView getJl() {
		return jl;
	}

	public void setJl(TextView jl) {
		this.jl = jl;
	}

	public LinearLayout getPanelInfo() {
		return panelInfo;
	}
	
	public LinearLayout getPanelList() {
		return panelList;
	}

}
