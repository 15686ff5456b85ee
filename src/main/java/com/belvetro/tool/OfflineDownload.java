package com.belvetro.tool;

import android.os.Bundle;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/** 离线地图下载 (Activity_Tool row 7). The Baidu offline-map download it stands for is not in the tree or in the Baidu stand-in, so the screen shows only its title. */
public class OfflineDownload extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool);
		addBackListener();
		setTitle("离线地图下载");
	}
}
