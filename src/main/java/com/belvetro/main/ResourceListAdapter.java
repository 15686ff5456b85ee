/*
 * Supplies the rows of one resource list: each map in rows becomes an inflated resourceId view
 * whose icon reflects WJLX and whose title is SM_MC.
 */
package com.belvetro.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

/** 
 * @description:  主页面资源列表分类加载
*/  
class ResourceListAdapter  extends BaseAdapter {
	
	private LayoutInflater inflater;
	final JSSQActivity activity;
	private Context context;
	private int resourceId;
	private List<Map<String, Object>> rows;
	private int flags;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ResourceListAdapter(JSSQActivity act, Context context, int resourceId, List rows, int flags) {
		activity = act;
		this.context=context;
		this.resourceId=resourceId;
        this.rows=rows;  
        this.flags=flags;
	}
	
    @Override
    public int getCount() {  
       return rows.size();  
    }  
  
    @Override  
    public Object getItem(int position) {  
       // Returns null here and id 0 below for every position; the click listeners read their
       // activity's row lists by position instead.
       return null;  
    }  
  
    @Override  
    public long getItemId(int position) {  
       return 0;  
    }  
  
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {
		
    	   inflater=LayoutInflater.from(context);
    	   View v=inflater.inflate(resourceId, null);
    	   
    	   ImageView iv=(ImageView)v.findViewById(R.id.iv_icon);
    	   // WJLX picks the icon: "ppt", "doc" and "video" have their own drawables, and any other
    	   // value falls back to main_sjbg; a missing WJLX throws when equals is called on null.
    	   if(rows.get(position).get("WJLX").equals("ppt")){
    		   iv.setBackgroundResource(R.drawable.ppt);
    	   }else if(rows.get(position).get("WJLX").equals("doc")){
    		   iv.setBackgroundResource(R.drawable.main_wzfx);
    	   }else if(rows.get(position).get("WJLX").equals("video")){
    		   iv.setBackgroundResource(R.drawable.shipin);
    	   }
    	   else{
    		   iv.setBackgroundResource(R.drawable.main_sjbg);
    	   }
    	   
			
    	    TextView tv=(TextView)v.findViewById(R.id.tv_title);
    	    // SM_MC must be present, since toString is called on it directly.
    	    tv.setText(rows.get(position).get("SM_MC").toString());
			 	return v;  
    }  
}
