/*
 * Handles taps on Activity_Completion's tree rows. Branch rows only refresh the adapter. Leaf rows
 * set currentType from their depth and record, in the activity's shared fields, the clicked row's
 * index and where its children will go, then either load children by code or open the node in a
 * web view.
 */
package com.belvetro;

import com.belvetro.treeview.TreeNode;
import com.belvetro.treeview.TreeNodeClickCallback;

/** 树节点点击监听。 */
class CompletionItemClickListener implements TreeNodeClickCallback {
    final Activity_Completion completion;

    CompletionItemClickListener(Activity_Completion completion) {
        this.completion = completion;
    }

    @Override
    public void onNodeClick(TreeNode node, int position) {
        if (!node.isLeaf()) {
            completion.pageAdapter.notifyDataSetChanged();
        } else {
            // Depth 0 gives type 1 and depth 1 gives type 2; deeper leaves fall to the default
            // case and record no index.
            completion.currentType = node.getDepth() + 1;
            switch (completion.currentType) {
                case 1:
                    // Ids past the loaded children were shifted by their count, so that count is
                    // taken off to get the row's index once they are removed; e.g. sjbgIndex 3, 2
                    // level 1 and 0 level 2 children, tapping id 7 gives dtIndex 7-2-0-1 = 4.
                    if (node.getId() > completion.sjbgIndex + completion.sjbgEntries.size() + completion.jtsrEntries.size()) {
                        completion.dtIndex = node.getId() - completion.sjbgEntries.size() - completion.jtsrEntries.size()
                                - 1;
                    } else {
                        completion.dtIndex = node.getId() - 1;
                    }
                    // sjbgIndex becomes the clicked row's id in the renumbered list, which
                    // refreshAdapter uses as the children's parent id.
                    completion.sjbgIndex = completion.dtIndex + 1;
                    break;
                case 2:

                    if (node.getId() > completion.jtIndex + completion.jtsrEntries.size()) {
                        completion.wzfxIndex = node.getId() - completion.jtsrEntries.size() - 1;
                    } else {
                        completion.wzfxIndex = node.getId() - 1;
                    }

                    if (completion.jtIndex != -1) {
                        // dtsrChecked records whether the tapped id lies after jtIndex; if so, the
                        // current level 2 children are subtracted from the id, otherwise the id is
                        // used as is.
                        if (node.getId() > completion.jtIndex) {
                            completion.dtsrChecked = true;
                            completion.jtIndex = node.getId() - completion.jtsrEntries.size();
                        } else {
                            completion.dtsrChecked = false;
                            completion.jtIndex = node.getId();
                        }
                    } else {
                        completion.firstLoad = true;
                        completion.jtIndex = node.getId();
                    }

                    break;

                default:
                    break;
            }
            // Type 0 nodes load their children by code behind the common dialog; any other type
            // opens the node in a web view. A non-numeric type makes parseInt throw
            // NumberFormatException.
            int type = Integer.parseInt(node.getData().getType());
            if (type == 0) {

                completion.showCommonDialog();
                completion.loadJtsr(node.getData().getCode());

            } else {
                completion.openWebView(node.getData().getUrl(), node.getData().getTitle(), node.getData().getType());
            }

        }
    }
}
