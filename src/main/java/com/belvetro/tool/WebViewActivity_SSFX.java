package com.belvetro.tool;

import java.util.Map;

/**
 * WebViewActivity for one revenue map: "choiseMap" holds the DT_PATH addresses by 1-based row,
 * "curMap" is the row (as a string), "title" the row's name.
 */
public class WebViewActivity_SSFX extends WebViewActivity {
	@Override
	String getPath() {
		Map<?, ?> paths = (Map<?, ?>) getIntent().getSerializableExtra("choiseMap");
		return (String) paths.get(Integer.valueOf(getIntent().getStringExtra("curMap")));
	}
}
