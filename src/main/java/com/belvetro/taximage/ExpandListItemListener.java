/*
 * Expands or collapses a GPS list row when it is tapped, toggling the row's bottom panel and
 * turning its arrow with a matching 180-degree animation.
 */
package com.belvetro.taximage;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrozo.R;

class ExpandListItemListener implements AdapterView.OnItemClickListener {
	final GetQYGPSActivity activity;
	ExpandListItemListener(GetQYGPSActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parant, View view, int locate, long index) {
		LinearLayout layoutBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
		LinearLayout layoutTop = (LinearLayout) view.findViewById(R.id.ll_top);
		// 箭头
		ImageView imageArrow = (ImageView) view.findViewById(R.id.iv_arrow);
		// 箭头动画顺时针
		Animation animationDown = AnimationUtils.loadAnimation(activity.context, R.anim.rotate_clockwise180);
		// Fill-after keeps the arrow in its rotated position once the animation ends, so it keeps
		// pointing the new way.
		animationDown.setFillAfter(true);
		// 箭头动画逆时针
		Animation animationUp = AnimationUtils.loadAnimation(activity.context, R.anim.rotate_anti_clockwise180);
		animationUp.setFillAfter(true);
		// 如果底部布局可见
		if (layoutBottom.getVisibility() == View.VISIBLE) {
			imageArrow.startAnimation(animationUp); // 逆时针转动箭头
			layoutBottom.setVisibility(view.GONE); // 隐藏底部布局
		}
		else {
			imageArrow.startAnimation(animationDown); // 顺时针转
			layoutBottom.setVisibility(view.VISIBLE); // 显示底部布局
			// 将展开的item滚动到可视范围
			if (locate==activity.gpsItems.size()-1)//若是最后一项则移动到顶部显示
			{
				activity.listView.setSelectionFromTop(locate, 0);
			}
		}
	}
}
