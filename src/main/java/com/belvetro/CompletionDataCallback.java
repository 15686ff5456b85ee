/*
 * Handles the response of a tree load for Activity_Completion: each returned item becomes a
 * CompletionItem, the batch is stored in the list for currentType, and refreshAdapter splices it
 * into dtsrEntries and rebuilds the adapter. Type 0 replaces the whole tree, while types 1 and 2
 * add children under the row whose indices CompletionItemClickListener recorded before the load.
 * Ids follow list position plus one, so every insert renumbers the rows after it.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.treeview.TreeNodeData;

import java.util.ArrayList;
import java.util.List;

/** 加载静态收入条目并重建树形列表。 */
class CompletionDataCallback implements ResultCallback {
    final Activity_Completion completion;

    CompletionDataCallback(Activity_Completion completion) {
        this.completion = completion;
    }

    /**
     * Splices the stored batch into dtsrEntries and numbers it: new children get consecutive ids
     * right after their parent's id, and older rows behind the parent move down by the batch size
     * so ids stay unique.
     */
    private void refreshAdapter() {
        switch (completion.currentType) {
            case 0:
                // Type 0 rebuilds from nothing; ids run 1..n in list order, and parent 0 marks
                // each row as top level.
                completion.dtsrEntries.clear();
                int wzfxSize = completion.wzfxEntries.size();
                for (int i = 0; i < wzfxSize; i++) {
                    ((CompletionItem) completion.wzfxEntries.get(i)).setPosition(i + 0 + 1);
                    ((CompletionItem) completion.wzfxEntries.get(i)).setParentPosition(0);
                }
                completion.dtsrEntries.addAll(completion.wzfxEntries);
                break;
            case 1:
                int sjbgSize = completion.sjbgEntries.size();
                // Worked case: with sjbgIndex 3 (the clicked row's id) and two children, the
                // children get ids 4 and 5 with parent id 3.
                for (int i = 0; i < sjbgSize; i++) {
                    ((CompletionItem) completion.sjbgEntries.get(i)).setPosition(completion.sjbgIndex + i + 1);
                    ((CompletionItem) completion.sjbgEntries.get(i)).setParentPosition(completion.sjbgIndex);
                }
                // Rows from list index sjbgIndex onward shift their ids by sjbgSize, e.g.
                // three children add 3 to each later id.
                for (int i = completion.sjbgIndex; i < completion.dtsrEntries.size(); i++) {
                    ((CompletionItem) completion.dtsrEntries.get(i)).setPosition(
                            ((CompletionItem) completion.dtsrEntries.get(i)).getPosition() + sjbgSize);
                }
                completion.dtsrEntries.addAll(completion.sjbgEntries);
                break;
            case 2:
                // Type 2 uses the same scheme under jtIndex: later rows shift by the full
                // jtsrSize, starting at list index jtIndex.
                int jtsrSize = completion.jtsrEntries.size();
                // For example, jtIndex 6 with three children gives them ids 7, 8 and 9 with parent
                // id 6.
                for (int i = 0; i < jtsrSize; i++) {
                    ((CompletionItem) completion.jtsrEntries.get(i)).setPosition(completion.jtIndex + i + 1);
                    ((CompletionItem) completion.jtsrEntries.get(i)).setParentPosition(completion.jtIndex);
                }
                for (int i = completion.jtIndex; i < completion.dtsrEntries.size(); i++) {
                    ((CompletionItem) completion.dtsrEntries.get(i)).setPosition(
                            ((CompletionItem) completion.dtsrEntries.get(i)).getPosition() + jtsrSize);
                }
                completion.dtsrEntries.addAll(completion.jtsrEntries);
                break;

            default:
                break;
        }

        try {
            // A new adapter is built over the full dtsrEntries on every refresh; if its
            // constructor throws, the exception is only printed and the list view keeps its
            // previous adapter.
            completion.pageAdapter = new CompletionListAdapter<>(completion, completion.jtsrListView,
                    completion.context, completion.dtsrEntries, 0);
            completion.jtsrListView.setAdapter(completion.pageAdapter);
            completion.pageAdapter.setOnNodeClickListener(new CompletionItemClickListener(completion));
            // Scrolls to the clicked row: dtIndex after a type 1 load, wzfxIndex after a type 2
            // load; type 0 sets no selection.
            switch (completion.currentType) {
                case 1:
                    completion.jtsrListView.setSelection(completion.dtIndex);
                    break;
                case 2:
                    completion.jtsrListView.setSelection(completion.wzfxIndex);
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callBack(String result) {
        // Closes the loading dialog first so that every outcome dismisses it.
        completion.cancleCommonDialog();
        // Null, empty and the literal "fail" all count as a network error; any other result must
        // carry code "100".
        if (result != null && result.length() > 0 && !result.equals("fail")) {
            if (!ResponseParser.getCode(result).equals("100")) {
                Toast.makeText(completion, "信息有误，请稍后再试", Toast.LENGTH_SHORT).show();

            } else {
                List<String> items = new ArrayList<String>();
                items = ResponseParser.getItems(result);

                int itemsSize = items.size();
                if (itemsSize > 0) {
                    List<CompletionItem> newData = new ArrayList<>();

                    // SSFX_MC, SSFX_SITE, LX and JC become the node's title, url, type and code;
                    // the type later decides between loading children and opening the url.
                    for (int i = 0; i < itemsSize; i++) {
                        String title = ResponseParser.getValue("SSFX_MC", items.get(i));
                        String url = ResponseParser.getValue("SSFX_SITE", items.get(i));
                        String type = ResponseParser.getValue("LX", items.get(i));
                        String code = ResponseParser.getValue("JC", items.get(i));
                        TreeNodeData info = new TreeNodeData(title, url, type, code);
                        newData.add(new CompletionItem(completion, info));

                    }
                    switch (completion.currentType) {
                        case 0:
                            // A new top level discards every deeper level loaded before.
                            completion.wzfxEntries.clear();
                            completion.sjbgEntries.clear();
                            completion.jtsrEntries.clear();
                            completion.wzfxEntries.addAll(newData);
                            break;
                        case 1:
                            // Old level 1 and 2 children leave the merged list and the rest is
                            // renumbered 1..n, so ids again equal list index plus one, which the
                            // insertion arithmetic in refreshAdapter relies on.
                            completion.dtsrEntries.removeAll(completion.sjbgEntries);
                            completion.dtsrEntries.removeAll(completion.jtsrEntries);
                            for (int i = 0; i < completion.dtsrEntries.size(); i++) {
                                ((CompletionItem) completion.dtsrEntries.get(i)).setPosition(i + 1);
                            }
                            completion.sjbgEntries.clear();
                            completion.jtsrEntries.clear();
                            completion.sjbgEntries.addAll(newData);
                            break;
                        case 2:
                            // Only older level 2 children are removed here; level 1 children stay
                            // and are renumbered with the rest.
                            completion.dtsrEntries.removeAll(completion.jtsrEntries);
                            for (int i = 0; i < completion.dtsrEntries.size(); i++) {
                                ((CompletionItem) completion.dtsrEntries.get(i)).setPosition(i + 1);
                            }
                            completion.jtsrEntries.clear();
                            completion.jtsrEntries.addAll(newData);
                            break;

                        default:
                            break;
                    }
                    refreshAdapter();
                } else {
                    // With no items, the tree and the stored lists are left unchanged.
                    Toast.makeText(completion, "未查询到静态收入信息！", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            Toast.makeText(completion, "请检查网络连接！", Toast.LENGTH_SHORT).show();

        }
    }
}
