/*
 * Handles the reply to a person lookup: it rebuilds the person spinner's entries from the returned
 * records, then resets paging and searches the records for the current year and chosen person.
 * Each record becomes a map with an index id, the RYDM code and the RYMC name, stored in
 * yearDataList, while the name goes to yearNames after a leading prompt entry, so spinner
 * positions sit one ahead of list indexes. A null reply does nothing; a reply of one character or
 * less, or with a result code other than 100, shows the network toast.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonListCallback implements ResultCallback {
    final GzrwSelectActivity_TS selectActivity;

    public PersonListCallback(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    @Override
    public void callBack(String r) {

        // A null reply is ignored silently, with no toast and no spinner changes.
        if (r == null)
            return;
        else {
            // 正常返回数据
            if (r.length() > 1) {
                // The toast here does not return; the reply still goes on to the result-code check
                // below.
                if (r.equals("fail"))
                    Toast.makeText(selectActivity.getActivity(), "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                if (ResponseParser.getResultCode(r)
                        .equals("100")) {
                    // 解析返回数据
                    List<String> blockList = new ArrayList<String>();
                    blockList.addAll(ResponseParser.splitRecords(r));

                    // 清空人员数据，准备重新加载
                    selectActivity.yearNames.clear();
                    // Both lists are cleared together so they stay aligned: yearNames always
                    // carries one more entry than yearDataList, the prompt at index 0.
                    selectActivity.yearDataList.clear();

                    selectActivity.yearNames.add("请选择人员！");

                    // 保存解析后的数据，以供后续处理
                    for (int i = 0; i < blockList.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        String data_RYDM = ResponseParser.getTagValue("RYDM",
                                blockList.get(i));
                        String data_RYMC = ResponseParser.getTagValue("RYMC",
                                blockList.get(i));
                        // id is the record's position in this reply as a string, e.g. "0" for the
                        // first block.
                        map.put("id", i + "");
                        map.put("RYDM", data_RYDM);// 人员代码
                        map.put("RYMC", data_RYMC);// 人员名称

                        selectActivity.yearDataList.add(map);// 加入人员数据集
                        selectActivity.yearNames.add(data_RYMC);
                    }
                    // 人员名称转换为支持下拉框的数组形式
                    String[] areaSpinnerValues = selectActivity.yearNames
                            .toArray(new String[selectActivity.yearNames
                                    .size()]);

                    // 人员下拉框的适配器
                    ArrayAdapter<String> areaSpinnerAdapter = new ArrayAdapter<String>(
                            selectActivity.getActivity(),
                            android.R.layout.simple_spinner_item,
                            areaSpinnerValues);
                    // 下拉列表显示方式
                    areaSpinnerAdapter
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // 设置数据源
                    selectActivity.staffSpinner
                            .setAdapter(areaSpinnerAdapter);
                    selectActivity.staffSpinner.setVisibility(View.VISIBLE);
                    // 默认选择第一项
                    selectActivity.staffSpinner.setSelection(0, true);
                    // Right after setSelection(0, true) the position is normally 0, the prompt, so
                    // this usually sets yearText to an empty person code.
                    if (selectActivity.staffSpinner
                            .getSelectedItem() != null
                            && selectActivity.yearNames.size() > 0) {
                        // 选了人员
                        if (selectActivity.staffSpinner
                                .getSelectedItemPosition() > 0) {
                            selectActivity.yearText = selectActivity.yearDataList
                                    .get(selectActivity.staffSpinner
                                            .getSelectedItemPosition() - 1)
                                    .get("RYDM").toString();
                        } else {// 未选人员，人员代码为空
                            selectActivity.yearText = "";
                        }
                    }
                    // page is reset to 1 along with currentPage, so the search starts from the first page.
                    selectActivity.currentPage = 0;
                    selectActivity.page = 1;
                    // Clearing dataList and notifying before the search keeps the list from
                    // showing the previous person's rows while the new reply is awaited.
                    selectActivity.dataList.clear();
                    selectActivity.adapter.notifyDataSetChanged();
                    // 按当前年份和人员加载数据
                    selectActivity.search(selectActivity.yearSpinner.getSelectedItem().toString(), selectActivity.yearText, selectActivity.page);
                } else {
                    Toast.makeText(selectActivity.getActivity(),
                            "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(selectActivity.getActivity(),
                        "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
