/*
 * Draws the six warn-category cells of the warn screen's grid. Each cell's text and icon come from
 * warnActivity.items at its position, and the icon is sized from the screen width. The count badge
 * comes from the reply held in warnActivity.emptyValue, which WarnResultCallback stores before it
 * rebuilds the grid. Positions 0 to 5 read the keys TX_ZHGL, TX_GBGL, TX_TYTX, TX_GZXJ, TX_GBJD
 * and TX_BZJS in that order. These are the same categories WarnTypeItemClickListener opens.
 */
package com.belvetro.pm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

import java.util.List;
import java.util.Map;

class WarnGridAdapter extends SimpleAdapter {
	final private PersonelManagement_Warn warnActivity;
	
    /**
     * Built once from the context passed in and reused for every cell.
     */
    private LayoutInflater inflater;

	public WarnGridAdapter(PersonelManagement_Warn warnActivity, Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.warnActivity = warnActivity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
    	// Each call inflates a new cell and ignores convertView, so the SimpleAdapter from/to
    	// binding is not what fills the cell.
    	View view = inflater.inflate(R.layout.pm_gridviewadapter,null);
    	((TextView)view.findViewById(R.id.ItemText)).setText(warnActivity.items.get(position).get("ItemText").toString());
    	ImageView image=(ImageView) view.findViewById(R.id.ItemImage);
    	// The "ItemImage" value must be an Integer drawable id, or this cast fails.
    	image.setImageResource((Integer)warnActivity.items.get(position).get("ItemImage"));

        // The icon is a square a fifth of the screen width, for example 1080 pixels wide gives 216
        // by 216, centred in the cell.
        android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(warnActivity.metrics.widthPixels/5, warnActivity.metrics.widthPixels/5);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        image.setLayoutParams(params);
    	
    	// 综管-adapter_index0  干管-adapter_index1  通用-adapter_index2  工资-adapter_index3  干监-adapter_index4  班建-adapter_index5
    	String zh = ResponseParser.getValue("TX_ZHGL", warnActivity.emptyValue);
    	String gb = ResponseParser.getValue("TX_GBGL", warnActivity.emptyValue);
    	String tx = ResponseParser.getValue("TX_TYTX", warnActivity.emptyValue);
    	String wz = ResponseParser.getValue("TX_GZXJ", warnActivity.emptyValue);
    	String jd = ResponseParser.getValue("TX_GBJD", warnActivity.emptyValue);
    	String sj = ResponseParser.getValue("TX_BZJS", warnActivity.emptyValue);
        // All six counts are read for every cell, though only the one matching this position is
        // used below.
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);

    	// An empty or "0" count hides the badge; any other text is shown as is. Positions past 5
    	// leave the badge as the layout sets it.
    	switch(position)
    	{
    	case 0:
    		if(zh.equals("") || zh.equals("0"))
    		{
    			tv_num.setVisibility(View.GONE);
    		}
    		else
    		{
    			tv_num.setVisibility(View.VISIBLE);
    	        tv_num.setText(zh);
    		}
    		break;
    	case 1:
    		if(gb.equals("") || gb.equals("0"))
    		{
    			tv_num.setVisibility(View.GONE);
    		}
    		else
    		{
    			tv_num.setVisibility(View.VISIBLE);
    	        tv_num.setText(gb);
    		}
    		break;
    	case 2:
    		if(tx.equals("") || tx.equals("0"))
    		{
    			tv_num.setVisibility(View.GONE);
    		}
    		else
    		{
    			tv_num.setVisibility(View.VISIBLE);
    	        tv_num.setText(tx);
    		}
    		break;
    	case 3:
    		if(wz.equals("") || wz.equals("0"))
    		{
    			tv_num.setVisibility(View.GONE);
    		}
    		else
    		{
    			tv_num.setVisibility(View.VISIBLE);
    	        tv_num.setText(wz);
    		}
    		break;
    	case 4:
    		if(jd.equals("") || jd.equals("0"))
    		{
    			tv_num.setVisibility(View.GONE);
    		}
    		else
    		{
    			tv_num.setVisibility(View.VISIBLE);
    	        tv_num.setText(jd);
    		}
    		break;
    	case 5:
    		if(sj.equals("") || sj.equals("0"))
    		{
    			tv_num.setVisibility(View.GONE);
    		}
    		else
    		{
    			tv_num.setVisibility(View.VISIBLE);
    	        tv_num.setText(sj);
    		}
    		break;
    	}
    	
		return view;
	}
}
