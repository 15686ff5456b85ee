/*
 * Draws each row of a tree list from the tree_list_item layout and reuses recycled row views
 * through a holder kept in the view's tag. The base TreeAdapter supplies inflater and the TreeNode
 * for each position. getSortOrder decides how a row looks: -1 gives a leaf row with no icon,
 * smaller text and a two-space indent, and any other value is used directly as the icon's drawable
 * resource id.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetro.treeview.TreeAdapter;
import com.belvetro.treeview.TreeNode;
import com.welrozo.R;

import java.util.List;

public class SimpleTreeAdapter<T> extends TreeAdapter<T> {

    public SimpleTreeAdapter(ListView mTree, Context context, List<T> datas,
                             int defaultExpandLevel) throws IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public View getItemView(TreeNode node, int position, View convertView,
                               ViewGroup parent) {
        IconViewHolder viewHolder = null;
        // A row is inflated only when there is no view to recycle; the holder caches both lookups
        // so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tree_list_item, parent,
                    false);
            viewHolder = new IconViewHolder(this);
            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.id_treenode_icon);
            viewHolder.label = (TextView) convertView
                    .findViewById(R.id.id_treenode_label);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (IconViewHolder) convertView.getTag();
        }

        // INVISIBLE rather than GONE keeps the icon's space, so leaf labels stay aligned with
        // folder labels.
        if (node.getSortOrder() == -1) {
            //文件
            viewHolder.icon.setVisibility(View.INVISIBLE);
            viewHolder.label.setTextSize(15);
            viewHolder.label.setText("  "+node.getData().getTitle());

        } else {
            //文件夹 或 展开的文件夹
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.label.setTextSize(18);
            // Any value other than -1, including 0, is passed on as a resource id.
            viewHolder.icon.setImageResource(node.getSortOrder());
            viewHolder.label.setText(node.getData().getTitle());
        }

        return convertView;
    }
}
