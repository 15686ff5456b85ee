/*
 * Shows a grid of two icon-and-label cells, built by IconTextAdapter from the parallel textIds and
 * iconIds arrays. Taps are handled by TestAItemClickListener.
 */
package com.belvetro.sscx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.belvetro.adapter.IconTextAdapter;
import com.welrozo.R;

public class TestA extends Activity{
	private GridView gridView1;
	
	/**
	 * textIds and iconIds are matched by index, so both arrays must keep the same length and
	 * order.
	 */
	private int[] textIds=new int[]{
			R.string.appoint_writselect,
			R.string.appoint_billselect
	};
	
	
	
	private int[] iconIds=new int[]{
			R.drawable.writselect,
			R.drawable.billselect
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testgridview);
		gridView1=(GridView)findViewById(R.id.testgridview);
		gridView1.setAdapter(new IconTextAdapter(this, textIds, iconIds));
		gridView1.setOnItemClickListener(new TestAItemClickListener(this));
	}
}
