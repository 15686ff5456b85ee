/*
 * A fragment that shows a tree list filled by a web-service call. onCreateView inflates tree_main,
 * shows a loading dialog that cannot be dismissed by an outside touch, finds the list and queues
 * the request through initDatas. TreeDataCallback receives the reply and can reach mDatas2, mTree
 * and mAdapter because they are package-visible. The dialog is kept in a field so
 * cancleCommonDialog can close it, and onDestroyView calls that method so the dialog does not
 * outlive the view.
 */
package com.belvetro.policynews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.treedata.TreeRecord;
import com.belvetro.treeview.TreeAdapter;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TreeActivity extends Fragment {
	/**
	 * 上下文
	 */
	private Context mContext;
	/**
	 * 树的数据
	 */
	List<TreeRecord> mDatas2 = new ArrayList<TreeRecord>();
	/**
	 * treeview
	 */
	ListView mTree;
	/**
	 * 适配器
	 */
	TreeAdapter mAdapter;
	private View mBaseView;
	public Dialog dialog;

	/**
	 * Sizes the dialog from the screen width: the width is 65% of it and the height is that width
	 * divided by 1.5. On a 1080-pixel-wide screen the width is 702 and the height 468. Needs an
	 * attached activity.
	 */
	public void showCommonDialog() {
		dialog = new Dialog(getActivity(), R.style.MyDialog);
		dialog.setContentView(R.layout.mydialog);
		dialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = dialog.getWindow();
		Display d = getActivity().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.height = (int) (d.getWidth() * 0.65 / 1.5);
		p.width = (int) (d.getWidth() * 0.65);
		dialogWindow.setAttributes(p);
		dialog.show();

	}

	/**
	 * Any exception from dismiss is swallowed, including the NullPointerException thrown when
	 * showCommonDialog never ran.
	 */
	public void cancleCommonDialog() {
		try {
			dialog.dismiss();
		} catch (Exception e) {

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBaseView = inflater.inflate(R.layout.tree_main, null);
		mContext = getActivity();
		// getActivity() is non-null here, which the dialog needs.
		showCommonDialog();
		mTree = (ListView) mBaseView.findViewById(R.id.id_tree);
		initDatas();

		return mBaseView;
	}

	@Override
	public void onDestroyView() {
		cancleCommonDialog();
		super.onDestroyView();
	}

	/**
	 * Sends the single parameter "yhlx" = "N", with no paging.
	 */
	private void initDatas() {
		List<BasicNameValuePair> nsrData = new ArrayList<BasicNameValuePair>();
		nsrData.add(new BasicNameValuePair("yhlx", "N"));
		ThreadPoolManager.execute(new HttpRequestTask(
				"SwgzService",
				"getSwgzBsznGfYw",
				"http://203.0.113.10:8080/ydsw_webservice/services/",
				nsrData, new TreeDataCallback(this)));

	}

}
