/*
 * Shows the same grid of tappable area labels as the other area screen, but inflates
 * activity_area1 and opens Activity_AddressList1 on a tap. onCreate looks up each label and gives
 * all of them one shared MyTextViewClickListener. When AppConfig.highlightArea is set, it takes
 * four digits straight out of AppConfig.swjgDm, with no "L" stripping, and colours the matching
 * label red. The listener turns the tapped view's id into a "title" and "ssdm" pair of extras for
 * the list screen.
 */
package com.belvetro.tool;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * Picks an area from a layout of labels and hands its title and code on to Activity_AddressList1.
 */
public class AreaActivity1 extends BaseActivity
{

	/**
	 * One field per label, kept so the highlight switch can recolour the label after lookup.
	 */
	private TextView					jinan_view;
	private TextView					qingdao_view;
	private TextView					zibo_view;
	private TextView					zaozhuang_view;
	private TextView					dongying_view;
	private TextView					yantai_view;
	private TextView					weifang_view;
	private TextView					jining_view;
	private TextView					taian_view;
	private TextView					weihai_view;
	private TextView					rizhao_view;
	private TextView					laiwu_view;
	private TextView					linyi_view;
	private TextView					dezhou_view;
	private TextView					liaocheng_view;
	private TextView					binzhou_view;
	private TextView					heze_view;

	/**
	 * This single instance is attached to every label and tells them apart by view id.
	 */
	private MyTextViewClickListener	myTextViewClickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Requested before setContentView, because Android refuses window features after the
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// activity_area1 must define every sd_* id used below; a missing id yields null from
		// findViewById and the following listener call throws.
		setContentView(R.layout.activity_area1);

		addBackListener();

		// Built before any lookup so each label can be wired to it as soon as it is found.
		myTextViewClickListener = new MyTextViewClickListener(this);
		jinan_view = (TextView) findViewById(R.id.sd_jinan);
		jinan_view.setOnClickListener(myTextViewClickListener);

		binzhou_view = (TextView) findViewById(R.id.sd_binzhou);
		binzhou_view.setOnClickListener(myTextViewClickListener);

		dongying_view = (TextView) findViewById(R.id.sd_dongying);
		dongying_view.setOnClickListener(myTextViewClickListener);

		dezhou_view = (TextView) findViewById(R.id.sd_dezhou);
		dezhou_view.setOnClickListener(myTextViewClickListener);

		liaocheng_view = (TextView) findViewById(R.id.sd_liaocheng);
		liaocheng_view.setOnClickListener(myTextViewClickListener);

		zibo_view = (TextView) findViewById(R.id.sd_zibo);
		zibo_view.setOnClickListener(myTextViewClickListener);

		laiwu_view = (TextView) findViewById(R.id.sd_laiwu);
		laiwu_view.setOnClickListener(myTextViewClickListener);

		taian_view = (TextView) findViewById(R.id.sd_taian);
		taian_view.setOnClickListener(myTextViewClickListener);

		heze_view = (TextView) findViewById(R.id.sd_heze);
		heze_view.setOnClickListener(myTextViewClickListener);

		jining_view = (TextView) findViewById(R.id.sd_jining);
		jining_view.setOnClickListener(myTextViewClickListener);

		zaozhuang_view = (TextView) findViewById(R.id.sd_zaozhuang);
		zaozhuang_view.setOnClickListener(myTextViewClickListener);

		linyi_view = (TextView) findViewById(R.id.sd_linyi);
		linyi_view.setOnClickListener(myTextViewClickListener);

		rizhao_view = (TextView) findViewById(R.id.sd_rizhao);
		rizhao_view.setOnClickListener(myTextViewClickListener);

		weifang_view = (TextView) findViewById(R.id.sd_weifang);
		weifang_view.setOnClickListener(myTextViewClickListener);

		qingdao_view = (TextView) findViewById(R.id.sd_qingdao);
		qingdao_view.setOnClickListener(myTextViewClickListener);

		yantai_view = (TextView) findViewById(R.id.sd_yantai);
		yantai_view.setOnClickListener(myTextViewClickListener);

		weihai_view = (TextView) findViewById(R.id.sd_weihai);
		weihai_view.setOnClickListener(myTextViewClickListener);

		// When the flag is false, the switch is skipped and every label keeps its layout colour.
		if (AppConfig.highlightArea)
		{
			// Characters 1 to 4 of swjgDm are taken as-is, so "13702xx" gives "3702". A leading
			// "L" is not removed here, so "L13702xx" would give "1370". A value shorter than five
			// characters throws StringIndexOutOfBoundsException, and non-digits make parseInt
			// throw NumberFormatException, which stops onCreate.
			String area_code = AppConfig.swjgDm.substring(1, 5);
			int code = Integer.parseInt(area_code);
			// Exactly one label turns red for each recognised code; 3723 is binzhou and 3729 is
			// heze, outside the 3701 to 3715 sequence.
			switch (code)
			{
				case 3701:
					jinan_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3702:
					qingdao_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3703:
					zibo_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3704:
					zaozhuang_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3705:
					dongying_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3706:
					yantai_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3707:
					weifang_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3708:
					jining_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3709:
					taian_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3710:
					weihai_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3711:
					rizhao_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3712:
					laiwu_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3713:
					linyi_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3714:
					dezhou_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3715:
					liaocheng_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3723:
					binzhou_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				case 3729:
					heze_view.setTextColor(Color.rgb(255, 0, 0));
					break;
				// An unmatched code, including the 1370 from the "L" example above, falls back to
				// jinan, so a label is red whenever parsing succeeds and the flag is on.
				default:
					jinan_view.setTextColor(Color.rgb(255, 0, 0));
					break;
			}
		}
	}

	/**
	 * Static nested class that reaches the activity only through its constructor argument, with no
	 * implicit outer reference.
	 */
	static class MyTextViewClickListener implements View.OnClickListener
	{
		/**
		 * Provides the context for building the Intent and is the object that launches it.
		 */
		final private AreaActivity1	activity;

		MyTextViewClickListener(AreaActivity1 areaActivity)
		{
			this.activity = areaActivity;
		}

		@Override
		public void onClick(View v)
		{
			// A fresh Intent is made on every tap, so no extras are left over from a previous
			// selection.
			Intent intent = new Intent();
			// Each branch sets a "title" and a six-digit "ssdm" code; for example, qingdao sends
			// "青岛" and "370200" to Activity_AddressList1.
			switch (v.getId())
			{
				case R.id.sd_jinan:
					intent.putExtra("title", "济南");
					intent.putExtra("ssdm", "370100");
					// The context field is inherited from BaseActivity; the extras are already in
					// place when startActivity is called.
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);

					break;

				case R.id.sd_qingdao:
					intent.putExtra("title", "青岛");
					intent.putExtra("ssdm", "370200");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				// Heze's 371700 here and binzhou's 371600 further down do not share digits with
				// their highlight cases 3729 and 3723, so the two tables must be edited
				// separately.
				case R.id.sd_heze:
					intent.putExtra("title", "菏泽");
					intent.putExtra("ssdm", "371700");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_jining:
					intent.putExtra("title", "济宁");
					intent.putExtra("ssdm", "370800");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_zaozhuang:
					intent.putExtra("title", "枣庄");
					intent.putExtra("ssdm", "370400");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;

				case R.id.sd_linyi:
					intent.putExtra("title", "临沂");
					intent.putExtra("ssdm", "371300");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_rizhao:
					intent.putExtra("title", "日照");
					intent.putExtra("ssdm", "371100");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_dezhou:
					intent.putExtra("title", "德州");
					intent.putExtra("ssdm", "371400");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_liaocheng:
					intent.putExtra("title", "聊城");
					intent.putExtra("ssdm", "371500");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_laiwu:
					intent.putExtra("title", "莱芜");
					intent.putExtra("ssdm", "371200");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_zibo:
					intent.putExtra("title", "淄博");
					intent.putExtra("ssdm", "370300");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_taian:
					intent.putExtra("title", "泰安");
					intent.putExtra("ssdm", "370900");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_binzhou:
					intent.putExtra("title", "滨州");
					intent.putExtra("ssdm", "371600");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_dongying:
					intent.putExtra("title", "东营");
					intent.putExtra("ssdm", "370500");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_weifang:
					intent.putExtra("title", "潍坊");
					intent.putExtra("ssdm", "370700");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_yantai:
					intent.putExtra("title", "烟台");
					intent.putExtra("ssdm", "370600");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				case R.id.sd_weihai:
					intent.putExtra("title", "威海");
					intent.putExtra("ssdm", "371000");
					intent.setClass(activity.context, Activity_AddressList1.class);
					activity.startActivity(intent);
					break;
				// An unknown id does nothing; only the labels wired in onCreate can reach this
				// listener.
				default:
					break;
			}
		}
	}
}
