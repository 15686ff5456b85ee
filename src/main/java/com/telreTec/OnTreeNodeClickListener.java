package com.telreTec;

public interface OnTreeNodeClickListener {
    /**
     * Receives the clicked node and its list position.
     */
    void onTreeNodeClick(Node node, int i);
}
