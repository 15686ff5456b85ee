package com.belvetro.treedata;

import com.telreTec.TreeNodeId;
import com.telreTec.TreeNodeLabel;
import com.telreTec.TreeNodePid;

/**
 * 和TreeNode配合使用的数据对象
 */
public class TreeRecord {

    /**
     * name carries no tree annotation, so tree building never reads it; only getName exposes it.
     */
    @TreeNodeId
    private int id;
    @TreeNodePid
    private int pid;
    @TreeNodeLabel
    private String label;

    private String name;

    public TreeRecord(int id, int pid, String label, String name) {
        this.id = id;
        this.pid = pid;
        this.label = label;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
