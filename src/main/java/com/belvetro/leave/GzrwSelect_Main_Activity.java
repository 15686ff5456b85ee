/*
 * Hosts two bottom tabs that swap a GzrwSelectActivity_TS fragment and a GzrwSelectActivity_ZN
 * fragment inside R.id.content. Each fragment is created the first time its tab is chosen and
 * added under the tag "course" or "found". After that it is only hidden or shown, so it keeps its
 * state between switches. onCreate binds the tab views and opens tab 0.
 */
package com.belvetro.leave;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.R;

public class GzrwSelect_Main_Activity extends FragmentActivity implements View.OnClickListener{
	//Fragment manger对象
	FragmentManager fragmentManager;
    //底部标签布局
    private RelativeLayout courseLayout, foundLayout;
    //底部标签图片
    private ImageView courseImage, foundImage;
    //底部标签字体
    private TextView courseText, foundText;
    //Fragment界面
    private GzrwSelectActivity_TS courseFragment;
    /**
     * The fragments are kept in fields so later tab switches reuse the same instances.
     */
    private GzrwSelectActivity_ZN foundFragment;
    //普通状态下背景色
    private int normalBackground = Color.WHITE;
    //普通状态下字体色
    private int normalTextColor = 0xff7597b3;
    //点击状态下字体色
    private int selectedTextColor = 0xff0ab2fb;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gzrw_select_main);
        //获取FragmentManager管理器
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores previously added fragments itself. Finding
        // them by tag keeps the fields pointing at those instances, so selectTab shows them
        // instead of adding second copies.
        if (savedInstanceState != null) {
            courseFragment = (GzrwSelectActivity_TS) fragmentManager.findFragmentByTag("course");
            foundFragment = (GzrwSelectActivity_ZN) fragmentManager.findFragmentByTag("found");
        }
        //获取页面控件
        initViews();
        //设置默认的Fragment
        selectTab(0);
    }
    /**
     * A null field means that tab has never been opened, so there is nothing to hide.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (foundFragment != null) {
            transaction.hide(foundFragment);
        }
    }
    public void initViews() {
        //关于页面控件与布局的声明
        //图标的声明
        courseImage = (ImageView) findViewById(R.id.course_image);
        foundImage = (ImageView) findViewById(R.id.found_image);
        //字体的声明
        courseText = (TextView) findViewById(R.id.course_text);
        foundText = (TextView) findViewById(R.id.found_text);
        //背景布局的声明
        courseLayout = (RelativeLayout) findViewById(R.id.course_layout);
        foundLayout = (RelativeLayout) findViewById(R.id.found_layout);
        //设置点击切换效果的功能
        //将此类去指定处理Click事件，所以Activity类上面也要加implements OnClickListener,并且Activity类中重写OnClinkListener方法：public void onClick(View v)
        courseLayout.setOnClickListener(this);
        foundLayout.setOnClickListener(this);
    }
    /**
     * Works in a fixed order inside one transaction: reset the look of both tabs, hide both
     * fragments, then style the chosen tab, show or create its fragment, and commit once. Any
     * index other than 0 or 1 leaves both tabs unstyled and no fragment visible.
     */
    public void selectTab(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        resetTabs();
        hideFragments(transaction);
        switch (i) {
        case 0:
            // 点击更改标签图片
            courseImage.setImageResource(R.drawable.ic_tabbar_course_pressed);
            // 点击更改标签字体颜色
            courseText.setTextColor(selectedTextColor);
            // 点击更改标签背景图片
            courseLayout.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
            // 如果fragment为空，就新建一个实例
            // 如果不为空，就将它从栈中显示出来
            if (courseFragment == null) {
                courseFragment = new GzrwSelectActivity_TS();
                transaction.add(R.id.content, courseFragment, "course");
            } else {
                transaction.show(courseFragment);
            }
            break;
        case 1:
            foundImage.setImageResource(R.drawable.ic_tabbar_found_pressed);
            foundText.setTextColor(selectedTextColor);
            foundLayout.setBackgroundResource(R.drawable.ic_tabbar_bg_click);
            if (foundFragment == null) {
                foundFragment = new GzrwSelectActivity_ZN();
                transaction.add(R.id.content, foundFragment, "found");
            } else {
                transaction.show(foundFragment);
            }
            break;

        default:
            break;
        }
        transaction.commit();
    }
    /**
     * 在用户选择其中一个标签时，都需要先执行这个重置方法
     * 完成点击后恢复未点击前的效果
     */
    public void resetTabs() {
        // The selected style sets drawable backgrounds, so resetting to a plain colour replaces
        // them.
        courseImage.setImageResource(R.drawable.ic_tabbar_course_normal);
        courseLayout.setBackgroundColor(normalBackground);
        courseText.setTextColor(normalTextColor);
        foundImage.setImageResource(R.drawable.ic_tabbar_found_normal);
        foundLayout.setBackgroundColor(normalBackground);
        foundText.setTextColor(normalTextColor);
    }
    @Override
    public void onClick(View view) {
        // Only the two tab layouts are registered with this listener; they map to indexes 0 and 1.
        switch (view.getId()) {
        case R.id.course_layout:
            selectTab(0);break;
        case R.id.found_layout:
            selectTab(1);break;
        default:
            break;
        }
    }
}
