/*
 * Shows a single image, loading the "url" extra of the launching intent into the img view through
 * the inherited imageLoader. onCreate sets the layout first so that loadImage can find the view.
 */
package com.belvetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class PicViewActivity extends BaseActivity {
	String imageUrl = "";
	int pageIndex = 0;
	int pageNum = 1;
	boolean loading = false;

	String title = "";
	String id = "";
	List<String> items = new ArrayList<String>();

	public void loadImage() {
		ImageView imageView = (ImageView) this.findViewById(R.id.img);
		Intent intent = this.getIntent();
		// The intent must carry extras, because getExtras returns null without them.
		imageLoader.displayImage(
				intent.getExtras().getString("url"),
				imageView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picview);
		loadImage();
	}
}
