/*
 * Row object for the tree list: the annotated fields give the tree adapter a node id, a parent id
 * and a TreeNodeData payload, and CompletionDataCallback assigns both ids after construction.
 */
package com.belvetro;

import com.belvetro.treeview.TreeNodeData;
import com.belvetro.treeview.TreeDataField;
import com.belvetro.treeview.TreeIdField;
import com.belvetro.treeview.TreeParentIdField;

/** 树形列表条目。 */
class CompletionItem {
    /**
     * Both ids stay 0 until set; parent id 0 is what top-level rows receive.
     */
    @TreeIdField
    private int position;
    @TreeParentIdField
    private int parentPosition;
    final Activity_Completion completion;
    @TreeDataField
    private TreeNodeData info;

    public CompletionItem(Activity_Completion completion, TreeNodeData info) {
        this.completion = completion;
        this.info = info;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

}
