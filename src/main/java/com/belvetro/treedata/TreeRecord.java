/*
 * Sample record for the tree builder. TreeBuilder finds the id, parent id and data fields through
 * their annotations and reflection, not through getters.
 */
package com.belvetro.treedata;

import com.belvetro.treeview.TreeDataField;
import com.belvetro.treeview.TreeIdField;
import com.belvetro.treeview.TreeNodeData;
import com.belvetro.treeview.TreeParentIdField;

/**
 * 和TreeNode配合使用的数据对象
 */
public class TreeRecord {

    @TreeIdField
    private int id;
    @TreeParentIdField
    private int pid;
    @TreeDataField
    private TreeNodeData label;

    private String name;

    public TreeRecord(int id, int pid, String label, String name) {
        this.id = id;
        this.pid = pid;
        // The name is kept twice: inside the TreeNodeData handed to the node, and in the plain
        // name field returned by getName.
        this.label = new TreeNodeData(label, null, null, name);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
