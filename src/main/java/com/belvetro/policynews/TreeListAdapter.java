/*
 * Lists maps as tree_list_item1 rows, each showing its "YWXL_MC" value and carrying a
 * ServiceItemClickListener for its position. getView keeps a holder in each view's tag, so
 * recycled rows skip the label lookup.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

class TreeListAdapter extends BaseAdapter
{
    final Bszn_List_Fragment fragment;
    Context context;
    private LayoutInflater inflater;
    List<Map<String, Object>> items;
    private int type;

    public TreeListAdapter(Bszn_List_Fragment fragment, Context context,
            List items, int type)
    {
        super();
        this.fragment = fragment;
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        inflater = LayoutInflater.from(context);
        ServiceItemHolder holder = null;
        // A new view gets a ServiceItemHolder stored with setTag; a recycled view returns that
        // same holder from getTag.
        if (view == null)
        {
            view = inflater.inflate(R.layout.tree_list_item1, parent, false);
            holder = new ServiceItemHolder(this);
            {
                holder.titleView = (TextView) view
                        .findViewById(R.id.id_treenode_label);
                view.setTag(holder);
            }
        } else
        {
            holder = (ServiceItemHolder) view.getTag();
        }                       
        holder.titleView.setText(items.get(position).get("YWXL_MC").toString());
        // A fresh listener is set on every bind, so a recycled view reports its current position
        // rather than the one it was first created for.
        view.setOnClickListener(new ServiceItemClickListener(this, position));
        return view;
    }
}
