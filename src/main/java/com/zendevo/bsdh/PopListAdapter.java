/*
 * List adapter for the marker popup, backed directly by the fragment's allData list that
 * MarkerInfoCallback fills. The first row is the station summary and the remaining rows are its
 * service entries, but every row is bound with all fields and only panel visibility differs by
 * position. Rows are recycled through a PopItemViewHolder kept in the view tag, and the count is
 * read live from allData, so a data change appears only after the list redraws.
 */
package com.zendevo.bsdh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

import java.util.Map;

/**
 * 百度地图气泡适配器
 *
 */
class PopListAdapter extends BaseAdapter {
	
	final BDDHMapFragment fragment;
	
	private LayoutInflater inflater;
    private Context context;

    public PopListAdapter(BDDHMapFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // allData must be non-null before the list first asks for its count.
        return this.fragment.allData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopItemViewHolder holder;
        // A null convertView means no row is being recycled, so a new row is inflated, its views
        // looked up once and stored in a holder via setTag; a recycled row returns that holder
        // from getTag.
        if (convertView == null) {
            holder = new PopItemViewHolder(this);

            // Inflating with a null parent means the row root's layout parameters from the XML are
            // not applied against the list.
            convertView = inflater.inflate(R.layout.bddhlist_pop_listitem, null);
            holder.setPanelInfo((LinearLayout)convertView.findViewById(R.id.pop_show_panel_info));
            holder.setPanelList((LinearLayout)convertView.findViewById(R.id.pop_show_panel_list));
            holder.setSwjdh((TextView) convertView.findViewById(R.id.pop_show_swjdh));
            holder.setYwfw((TextView) convertView.findViewById(R.id.pop_show_ywfw));
            holder.setBgsj((TextView) convertView.findViewById(R.id.pop_show_bgsj));
            holder.setSwjDz((TextView) convertView.findViewById(R.id.pop_show_swj_dz));
            holder.setJl((TextView) convertView.findViewById(R.id.pop_show_jl));
            
            holder.setYwmc((TextView) convertView.findViewById(R.id.pop_listview_ywmc));
            holder.setPdrs((TextView) convertView.findViewById(R.id.pop_listview_pdrs));
            holder.setBjrs((TextView) convertView.findViewById(R.id.pop_listview_bjrs));
            convertView.setTag(holder);
        } else {
            holder = (PopItemViewHolder) convertView.getTag();
        }
        
        // Keys absent from an entry give null: on the first row the service keys are missing, so
        // the count labels read e.g. 排队人数:null, but that panel is hidden.
        String ywmc = (String) ((Map) this.fragment.allData.get(position)).get("YWMC");
        String pdrs = (String) ((Map) this.fragment.allData.get(position)).get("PDRS");
        String bjrs = (String) ((Map) this.fragment.allData.get(position)).get("BJRS");

        holder.getYwmc().setText(ywmc);
        holder.getPdrs().setText("排队人数:" + pdrs);
        holder.getBjrs().setText("办结人数:" + bjrs);
        
        // Service rows lack these detail keys, so setText receives null for them; their info panel
        // is hidden on those rows.
        String swjdh = (String) ((Map) this.fragment.allData.get(position)).get("SWJ_DH");
        String ywfw = (String) ((Map) this.fragment.allData.get(position)).get("YWFW");
        String bgsj = (String) ((Map) this.fragment.allData.get(position)).get("BGSJ");
        String swjDz = (String) ((Map) this.fragment.allData.get(position)).get("SWJ_DZ");
        String jl = (String) ((Map) this.fragment.allData.get(position)).get("JL");
        
        holder.getSwjdh().setText(swjdh);
        holder.getYwfw().setText(ywfw);
        holder.getBgsj().setText(bgsj);
        holder.getSwjDz().setText(swjDz);
        holder.getJl().setText(jl);
        
        // 第一项显示营业厅信息，其余项显示业务列表
        if (position == 0) {
        	holder.getPanelInfo().setVisibility(View.VISIBLE);
        	holder.getPanelList().setVisibility(View.GONE);
        } else {
        	holder.getPanelInfo().setVisibility(View.GONE);
        	holder.getPanelList().setVisibility(View.VISIBLE);
        }
        
        return convertView;
    }
}
