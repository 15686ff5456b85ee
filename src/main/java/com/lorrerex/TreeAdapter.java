/*
 * Backs the tree list with two lists of the same TreeNode objects: allItems holds every node, and
 * visibleItems holds the rows now shown. ListView positions index visibleItems, so getCount,
 * getItem, getView and toggleExpand all read it. Expanding or collapsing changes a node's flag;
 * refreshVisible then rebuilds visibleItems from allItems, and notifyDataSetChanged redraws. Check
 * state lives on the nodes, and setNodeChecked spreads it down a subtree.
 */
package com.lorrerex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 为每一个TreeNode节点生成对应视图
 *
 */
public class TreeAdapter extends BaseAdapter {

	/**
	 * Kept in the same relative order as allItems, because both refreshVisible and showLevel
	 * filter allItems in order.
	 */
	private List<TreeNode> visibleItems= new ArrayList<TreeNode>();
	/**
	 * Filled by addNode in pre-order: each parent comes before its children. Nothing in this class
	 * removes from it.
	 */
	private List<TreeNode> allItems=new ArrayList<TreeNode>();
	private LayoutInflater inflater;
	private Context context;
	 boolean multiSelect;
	 /**
	  * Lets listeners reach the adapter as adapter.self, for example to call notifyDataSetChanged.
	  */
	 TreeAdapter self=this;
	 // change the default icon
	 private int expandIcon = -1;
	 /**
	  * -1 means unset. A branch row in that state keeps whatever arrow image its recycled view
	  * already had.
	  */
	 private int collapseIcon = -1;
	
	 
	//初始化适配器，传入上下文（Activity）和所有树节点
	public TreeAdapter(Context context, List<TreeNode> items) {
		
		
		this.context=context;
		// getView needs this inflater to build new rows.
		inflater= (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//生成节点，以及其所有的子节点（子节点，孙子节点）
		for(int i=0;i<items.size();i++){
			// Each root pulls in its whole subtree, so callers pass only the roots.
			addNode(items.get(i));
		}
	}

	/**
	 * Only the two lists are initialised here; context and inflater stay null.
	 */
	public TreeAdapter() {
	}
	/**
	 * 获得所有选中的项目，
	 * @return
	 * List<TreeNode> 选中的节点
	 */
	public List<TreeNode> getCheckedItems() {
		// Scans allItems, so checked nodes under collapsed branches are returned too, in
		// pre-order.
		List<TreeNode> checked=new ArrayList<TreeNode>();
		for(int i=0;i<allItems.size();i++){
			TreeNode item=allItems.get(i);
			if(item.isChecked()) {
				checked.add(item);
			}
		}
		return checked;
	}
	/**
	 * 点击某节点的响应方法。如果是展开就收起，如果是收起就展开。然后刷新数据
	 * @param index void
	 */
	public void toggleExpand(int index){
		// index is a visible row position. Taps on leaves or null entries change nothing.
		TreeNode node = visibleItems.get(index);
		if (node != null && !node.isLeaf()) {
			// The flag flips first and the list is rebuilt next, so getCount matches the new rows
			// when notifyDataSetChanged runs.
			node.setExpanded(!node.isExpanded());
			//刷新allItems所有节点的可视情况
			refreshVisible(); 
			notifyDataSetChanged();
		}
	}
	/**
	 * 设置节点展开或收起时候的图标
	 * @param expandIcon
	 * @param collapseIcon
	 * void
	 */
	public void setIcons(int expandIcon, int collapseIcon){
		this.collapseIcon = collapseIcon;
		this.expandIcon = expandIcon;
	}
	
	public void addNode(TreeNode aNode){
		// Adds the node before recursing, which gives pre-order. For example, 0 with child 7 with
		// child 10 is listed 0, 7, 10. Every added node starts visible, and adding a node twice
		// lists it twice.
		this.visibleItems.add(aNode);
		this.allItems.add(aNode);
		if (aNode.isLeaf()){
			return;
		}
		for (int i = 0; i < aNode.getChildren().size(); i++) {
			addNode(aNode.getChildren().get(i));
		}
	}
	/**
	 * 设置节点选择状态，并递归设置所有的子节点
	 * @param aNode
	 * @param checked
	 * void
	 */
	public void setNodeChecked(TreeNode aNode, boolean checked){
		// Recurses depth-first through all descendants. Unchecking a parent clears its whole
		// subtree, but a child's change never updates its parent.
		aNode.setChecked(checked);
		for (int i = 0; i < aNode.getChildren().size(); i++) {
			setNodeChecked(aNode.getChildren().get(i), checked);
		}
	}
	
	public void setMultiSelect(boolean state){
		this.multiSelect = state;
	}
	
	/**
	 * 刷新aNode所有的节点，如果节点不可视，那么就移除，如果可视，就加入
	 * 
	 * void
	 */
	public void refreshVisible() {
		// A node is shown unless some ancestor is collapsed. For example, if 7 is collapsed, then
		// 10, 14 and 18 drop out, while 0 and 7 stay.
		visibleItems.clear();
		for (int i = 0; i < allItems.size(); i++) {
			TreeNode item=allItems.get(i);
			if (!item.isHidden() || item.isRoot()) {
				visibleItems.add(item);
			}
		}
	}

	/**
	 * Keeps nodes whose depth is at most lvl. Nodes above lvl are expanded and nodes at lvl are
	 * collapsed, so the flags agree with what is shown. With lvl 1, roots are expanded and their
	 * children are collapsed, giving rows for the roots and their children only.
	 */
	public void showLevel(int lvl){
		visibleItems.clear();
		for (int i = 0; i < allItems.size(); i++) {
			TreeNode node=allItems.get(i);
			if (node.getLevel() <= lvl){
				// 要收缩的页数就直接收缩
				if(node.getLevel()<lvl){
					node.setExpanded(true);
				} else {
					node.setExpanded(false);
				}
				visibleItems.add(node);
			}
		}
	}
	
	@Override
	
	public int getCount() {
		return visibleItems.size();
	}

	@Override
	public Object getItem(int position) {
		return visibleItems.get(position);
	}

	@Override
	public long getItemId(int id) {
		// The position itself is used as the row id.
		return id;
	}
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 * 重写这个方法来动态生成视图显示在列表。
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		// Only new rows are inflated and wired. A recycled row reuses the holder kept in its tag,
		// so findViewById and the listener are not repeated.
		if( convertView == null ) {
			//生成列表项，ListView会为列表的每一项来调用这个方法
			convertView= inflater.inflate(R.layout.list_item, null);
			holder = new ViewHolder(this);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
			holder.arrow = (ImageView) convertView.findViewById(R.id.ivec);
			holder.label = (TextView) convertView.findViewById(R.id.itemvalue);
			// One listener per inflated row is enough, because it reads the node from the checkbox
			// tag on each click.
			holder.checkBox.setOnClickListener(new CheckClickListener(this));
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
			if(holder==null)System.out.println();
		}
		// Every property below is set on each bind, because a recycled row may still show another
		// node's state. The row is indented by level times 30, so a level-2 node gets 60 of left
		// padding.
		TreeNode node = visibleItems.get(position);
		//针对每一个node对象，生成视图，就是ListView列表的每一项，根据每一个TreeNode的参数来设置
		if (node != null) {
			if(holder==null||holder.checkBox==null) System.out.println();
			// Rewritten on every bind, because CheckClickListener finds the node through this tag.
			holder.checkBox.setTag(node); // 为checkBox设置和当前TreeNode相关的值
			holder.checkBox.setChecked(node.isChecked()); // 设置是否选中，展开开关等等东西
			
			// Leaves always get the fixed drawable. Branches get expandIcon or collapseIcon
			// according to their expanded flag.
			if (node.isLeaf()){
				holder.arrow.setVisibility(ImageView.VISIBLE);
				holder.arrow.setImageResource(R.drawable.outline_list_expand);
			} else {
				holder.arrow.setVisibility(ImageView.VISIBLE);
				if (node.isExpanded()) {
					if (expandIcon != -1) {
						holder.arrow.setImageResource(expandIcon);
					}
				} else {
					if (collapseIcon != -1) {
						holder.arrow.setImageResource(collapseIcon);
					}
				}
			}
				
			if(node.isCheckable() && node.isCheckable()){
				holder.checkBox.setVisibility(CheckBox.VISIBLE);
			}else{
				holder.checkBox.setVisibility(CheckBox.GONE);
			}
			
			if (node.getIcon() == -1) {
				holder.badge.setImageResource(R.drawable.outline_list_expand);
				holder.badge.setVisibility(ImageView.VISIBLE);
			}
			holder.label.setText(node.getName());
		//根据 树节点的深度来设置边距，默认为30，缩进很大，可以调整
			convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
		}
		return convertView;
	}
}
