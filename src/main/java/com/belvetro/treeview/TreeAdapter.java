/*
 * Base adapter that shows a collapsible tree in a ListView. The constructor flattens the objects
 * depth-first into rootNodes, which holds every node despite its name. visibleNodes is the subset
 * currently shown. toggle flips a node's expansion and recomputes that subset. Subclasses draw
 * each row in getItemView, and getView indents it by depth. The constructor also installs
 * TreeItemClickListener, which toggles the node and then calls listener.
 */
package com.belvetro.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class TreeAdapter<T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;

    protected List<TreeNode> rootNodes;
    public List<TreeNode> visibleNodes;
    public TreeNodeClickCallback listener;
    
    /**
     * The IllegalAccessException comes from the reflective field reads in TreeBuilder.
     */
    public TreeAdapter(ListView listView, Context context, List<T> list, int defaultExpandLevel) throws IllegalAccessException {
        this.context = context;
        rootNodes = TreeBuilder.buildFlatList(list, defaultExpandLevel);
        visibleNodes = TreeBuilder.filterVisible(rootNodes);
        inflater = LayoutInflater.from(context);
        listView.setOnItemClickListener(new TreeItemClickListener(this));
    }

    /**
     * Leaf taps change nothing. Collapsing a node also collapses all its descendants (see
     * TreeNode.setExpanded), so expanding it again shows only its direct children.
     */
    public void toggle(int position) {
        TreeNode n = visibleNodes.get(position);
        if (n != null && !n.isLeaf()) {
            n.setExpanded(!n.isExpanded());
            visibleNodes = TreeBuilder.filterVisible(rootNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
        TreeNode node = visibleNodes.get(position);
        View view = getItemView(node, position, convertView, parent);
        // Indents 30 pixels per level; for example, depth 2 gives 60 pixels. This replaces any
        // padding the item view had set.
        int leftPanding = 30 * node.getDepth();
        view.setPadding(leftPanding, 3, 3, 3);
        return view;
    }

    public abstract View getItemView(TreeNode node, int position, View convertView, ViewGroup parent);
    
    public void setOnNodeClickListener(TreeNodeClickCallback listener){
    	this.listener = listener;
    }
}
