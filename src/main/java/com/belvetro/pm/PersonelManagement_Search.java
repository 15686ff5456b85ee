/*
 * Personnel search form: onCreate inflates the layout, calls addBackListener and sets the title.
 * initViews then finds the keyword box and wires the search button to a SearchClickListener built
 * with this activity. keywordEdit is package-private, so that listener can reach it.
 */
package com.belvetro.pm;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class PersonelManagement_Search  extends BaseActivity {
	private void prepare() {
		
	}

	private void initViews() {
		 keywordEdit = (EditText) findViewById(R.id.et_01);
		 searchButton = (Button) findViewById(R.id.btn_search);
		 searchButton.setOnClickListener(new SearchClickListener(PersonelManagement_Search.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.personelmanagement_search);
		//设置头部
		 addBackListener();
		setTitle("人事查询");
		initViews();
	}
	private Button searchButton;
	EditText keywordEdit;
}
