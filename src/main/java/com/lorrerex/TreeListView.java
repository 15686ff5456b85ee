/*
 * A ListView that turns flat TreeItem records into linked TreeNode objects and shows them through
 * a TreeAdapter. The constructor styles the list, installs ItemClickListener for expand and
 * collapse taps, then builds the nodes and calls setup. setup creates the adapter, sets the icons,
 * applies the starting depth and attaches the adapter. getCheckedNodes reads through that adapter,
 * so it works only after setup.
 */
package com.lorrerex;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ListView;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TreeListView extends ListView {

	/**
	 * Refers to this same list.
	 */
	ListView listView=null;
	TreeAdapter adapter=null;
	/**
	 * 传入父Activity和所有的树节点，初始化树状视图
	 * 
	 * @param context
	 * @param items
	 * 
	 */
	public TreeListView(Context context, List<TreeItem> items) {
		super(context);
			
			listView = this;
			listView.setFocusable(false);
			listView.setBackgroundColor(0x00FFFFFF);
			listView.setFadingEdgeLength(0);
			listView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		   listView.setDrawSelectorOnTop(false);
		   
			listView.setCacheColorHint(0x00FFFFFF); 
			
			listView.setDivider(getResources().getDrawable(R.drawable.divider_list));	
			listView.setDividerHeight(2);
			// 快速滑动
			listView.setFastScrollEnabled(true);
			listView.setScrollBarStyle(-1);
			listView.setOnItemClickListener(new ItemClickListener(this));
			// Passing -1 for both icons selects the default drawables, and the tree starts at
			// depth 1.
			this.setup(context,buildNodes(items), true, -1, -1, 1);
	}

	public List<TreeNode> getCheckedNodes() {
		return adapter.getCheckedItems();
	}

	
		
	/**
	 * 生成树节点
	 * 
	 * @param items
	 *            生成数据
	 * @return
	 * 所有的无父节点的节点，用来形成tree的根节点
	 */
	public List<TreeNode> buildNodes(List<TreeItem> items){
		ArrayList<TreeNode> treeNodes=new ArrayList<TreeNode>();
		ArrayList<TreeNode> rootNodes=new ArrayList<TreeNode>();
		
		// Keyed by id, so a later item with an existing id replaces the earlier node.
		Map<String,TreeNode> nodeSet=new HashMap<String,TreeNode>();
		for(int i=0;i<items.size();i++){
			TreeItem item=items.get(i);
			TreeNode node=new TreeNode(item.name,item.code,item.parentId,item.id,item.icon);
			//树 节点 构建完毕
			//指明节点显示图片!还差一个路径等等子节点父节点信息
			nodeSet.put(node.getId(), node);
		}
				
		Set<String> setK=nodeSet.keySet();
		Collection<TreeNode> setT=nodeSet.values();
		
		//让根节点成为标记，来包含所有的没有parent节点
		Iterator<TreeNode> itT=setT.iterator();
		while(itT.hasNext()){
			TreeNode temp=itT.next();
			// A node is a root when its parent id matches no node's id, for example the parent id
			// "-1". A node whose parent id is missing from the input also becomes a root. Order
			// follows HashMap iteration, not input order.
			if(!setK.contains(temp.getParentId())){
				
				rootNodes.add(temp);
			}
				
			treeNodes.add(temp);
		}
//有了根节点，然后普通节点构建父子关系
		for(int i=0;i<treeNodes.size();i++){
			TreeNode node=treeNodes.get(i);
			// Each pair is visited once, so both directions are tested. Both orders give the same
			// link, and addChild skips a child it already holds. The check is quadratic in the
			// number of nodes.
			for(int j=i+1;j<treeNodes.size();j++){
				TreeNode other=treeNodes.get(j);
				if(TextUtils.equals(other.getParentId(), node.getId())){
					node.addChild(other);
					other.setParent(node);
				}else if(TextUtils.equals(other.getId(), node.getParentId())){
					other.addChild(node);
					node.setParent(other);
				}
			}
		}
		// Only roots are returned; TreeAdapter reaches the other nodes through the child links.
		return rootNodes;
	}


	/**
	 *  * 生成一个ListView，加入Activity中就相当于加入了TreeView。
	 *  这里会针对树节点生成树形数据结构，并且将根节点传入TreeAdapter。
	 *  TreeAdapter中，会首先生成一个All列表（所有的树节点），VisibleItem列表（目前可视树节点，可折叠的节点折叠后不可视）。
	 * 
	 * @param context
	 * @param rootNodes
	 * @param multiSelect
	 * @param aFolderNodeIcon 节点为树枝时候展开的图标。设为-1是+号
	 * @param aNodeIcon 节点为树枝时候收起的图标。设为-1是-号
	 * @param level 树展开层数，0表示只有根节点，1表示展开一层
	 */
	public void setup(Context context, List<TreeNode>  rootNodes, boolean multiSelect,
			int aFolderNodeIcon, int aNodeIcon, int level) {
		//初始化TreeAdapter的所有列表。
		adapter = new TreeAdapter(context, rootNodes);
		adapter.setMultiSelect(true);
		//设置树节点是展开还是收起时候的图标
		int expandIcon = R.drawable.outline_list_expand;
		// -1 keeps the default drawable; any other value is used as a resource id.
		if(aFolderNodeIcon != -1){
			expandIcon = aFolderNodeIcon;
		}
		int collapseIcon = R.drawable.outline_list_collapse;
		if(aNodeIcon != -1){
			collapseIcon = aNodeIcon;
		}
		// showLevel runs after the adapter is built, because it needs the full allItems list and
		// parent links for depth. The adapter is attached last, so the first layout already sees
		// the trimmed rows.
		adapter.setIcons(expandIcon, collapseIcon);
		//默认的显示层级
		adapter.showLevel(level);
        //为ListView 设置适配器，也就是为ListView来的显示数据（视图）
		     
		this.setAdapter(adapter);
	}
	
}
