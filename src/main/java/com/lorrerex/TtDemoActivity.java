/*
 * Demo screen that builds a fixed set of TreeItem records, shows them as a TreeListView below a
 * button, and reports the checked nodes when the button is pressed. onCreate first sets a layout
 * resource, then replaces the content with a RelativeLayout built in code.
 */
package com.lorrerex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class TtDemoActivity extends Activity {

	TreeListView tree;
	int buttonId = 1;
	Button button;

	public List<TreeItem> buildItems() {
		// The parent ids used here form two roots, 0 and 4, whose parent "-1" matches no id. Node
		// 7 sits under 0, nodes 10 and 14 under 7, node 18 under 10, and node 22 under 4. With the
		// starting depth of 1, the rows are 0, 4, 7 and 22.
		List<TreeItem> items = new ArrayList<TreeItem>();
			
			//树节点。fartherId是其依赖的父节点ID，id节点的ID。除根节点之外，所有节点都应该是别的节点作为父节点而生成了。
			//所有的没有生成依赖父节点的节点（fartherId为-1）会成为tree的根节点显示
			
			items.add(new TreeItem("-1", "0", "\ufffd\ufffd\u06b5\ufffd,\ufffd\u053c\ufffd\ufffd\ufffd0", "dfs",R.drawable.outline_list_collapse)); //此节点有子节点！
			items.add(new TreeItem("-1", "4", "\ufffd\ufffd\u06b5\u38ec\ufffd\u053c\ufffd\ufffd\ufffd4", "dfs",R.drawable.outline_list_collapse));//此节点有子节点！
			
			items.add(new TreeItem("0", "7", "\ufffd\ufffdid\ufffd\ufffd0\ufffd\ufffd\ufffd\u053c\ufffd\ufffd\ufffd7", "dfs",R.drawable.outline_list_collapse));//此节点有子节点！
			items.add(new TreeItem("7", "10", "\ufffd\ufffdid\ufffd\ufffd7\ufffd\ufffd\ufffd\u053c\ufffd\ufffd\ufffd10", "dfs",R.drawable.outline_list_collapse));//此节点有子节点！
			items.add(new TreeItem("7", "14", "\ufffd\ufffdid\ufffd\ufffd7\ufffd\ufffd\ufffd\u053c\ufffd\ufffd\ufffd14", "dfs",R.drawable.outline_list_expand));
			
			items.add(new TreeItem("10", "18", "\ufffd\ufffdid\ufffd\ufffd10\ufffd\ufffd\ufffd\u053c\ufffd\ufffd\ufffd18", "dfs",R.drawable.outline_list_expand));
			
			items.add(new TreeItem("4", "22", "\ufffd\ufffdid\ufffd\ufffd4\ufffd\ufffd\ufffd\u053c\ufffd\ufffd\ufffd22", "dfs",R.drawable.outline_list_expand));
		
		return items; 
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);
        
        // Create a button for validation
        button = new Button(this);
        // A fixed id lets the tree's layout rules refer to the button.
        button.setId(buttonId);
        button.setText("\ufffd\ufffd\u02be\u0461\ufffd\ufffd\ufffd\ufffd\ufffd");
        // The listener is attached before tree is assigned. It reads tree only when clicked.
        button.setOnClickListener(new ButtonClickListener(this));
        // Create tree view
        tree = new  TreeListView(this, buildItems());
        
        // Add both view to the main view
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Set the button at the top
        buttonParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Each view gets its own params object, because the button and the tree need different
        // rules.
        buttonParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        button.setLayoutParams(buttonParam);
        layout.addView(button, buttonParam);
        
        // Set the treeview under the button
        buttonParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Both rules refer to the button through buttonId, which puts the tree under the button's
        // left edge.
        buttonParam.addRule(RelativeLayout.BELOW, buttonId);
        buttonParam.addRule(RelativeLayout.ALIGN_LEFT, buttonId);
        tree.setLayoutParams(buttonParam);		
        layout.addView(tree, buttonParam);
        
        // Replaces the content set from the layout resource at the start of onCreate.
        setContentView(layout);
	}
}
