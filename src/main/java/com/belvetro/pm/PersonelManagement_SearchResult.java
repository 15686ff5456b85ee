/*
 * Search result screen: onCreate inflates its layout, calls addBackListener and sets the title.
 */
package com.belvetro.pm;

import android.os.Bundle;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class PersonelManagement_SearchResult extends BaseActivity {
	private void prepare() {
		
	}

	private void initViews() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.personelmanagement_searchresult);
		
		//设置头部
		addBackListener();
		setTitle("人事查询");
		initViews();
	}
}
