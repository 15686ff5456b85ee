/*
 * Shows one image full screen, taken either from a local file or from the image server, with a
 * back button that has its own listener. A path containing file: is used directly once THUMBS/ is
 * removed and .png becomes .jpg. Any other path loses .png, is Base64-encoded and appended to the
 * server path under ref/y when sjly is 1, else under ref/n. UrlImageViewHelper loads the resulting
 * URL into the image view.
 */
package com.belvetro.taximage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 显示照片
 */
public class TaxImage_ShowPictrue extends BaseActivity {

	private ImageView imageView;
	private ImageView backButton;
	private DisplayImageOptions imageOptions;
	private String source = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			this.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Window features must be requested before setContentView, so this comes ahead of the
			// layout call.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.source = this.getIntent().getExtras().getString("sjly");
			
			// 初始化imageLoader配置
			this.initimageLoader();
			this.imageOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.loading)
			.showImageForEmptyUri(R.drawable.loading)
			.showImageOnFail(R.drawable.taximage_tmp_j)
			.cacheInMemory().cacheOnDisc()
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.build();

			this.setContentView(R.layout.activity_taximage_showpictrue);
			// imageloader
			this.imageView = (ImageView) this.findViewById(R.id.iv_show);
			String url = "";
			// For example file:/a/THUMBS/b.png becomes file:/a/b.jpg, moving from the thumbnail to
			// the full image.
			if (this.getIntent().getExtras().getString("path").contains("file:")) {
				url = this.getIntent().getExtras().getString("path")
						.replace("THUMBS/", "").replace(".png", ".jpg");
			} else {
				// A null sjly extra makes equals throw, and the activity finishes.
				if (source.equals("1")) {
					url = AppConfig.imageServerPath
							+ "Image/view/ref/y/"
							+ Base64Helper.encode(this.getIntent().getExtras()
									.getString("path").replace(".png",""));
				} else {
					url = AppConfig.imageServerPath
							+ "Image/view/ref/n/"
							+ Base64Helper.encode(this.getIntent().getExtras()
									.getString("path").replace(".png",""));
				}
			}
			// taximage_tmp_j is the default drawable, and the fourth argument is the cache
			// duration in milliseconds.
			UrlImageViewHelper.setUrlDrawable(imageView, url, R.drawable.taximage_tmp_j, 2000L);
			this.backButton = (ImageView) this.findViewById(R.id.iv_back);
			this.backButton.setOnClickListener(new BackClickListener(this));
		} catch (Exception e) {
			this.finish();
		}
	}
}
