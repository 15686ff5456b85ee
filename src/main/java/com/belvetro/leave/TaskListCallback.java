/*
 * Handles one page of task records for the GzrwActivity1 screen: it drops replies from replaced
 * requests, ends the loading state, then parses each returned block into a field map appended to
 * dataList. On the first non-empty page it stores the server's total in itemCount, and after every
 * parsed reply it rebuilds checkBoxes with one tagged CheckBox per loaded row. Failures of any
 * kind show the network-failed string resource and leave dataList unchanged.
 */
package com.belvetro.leave;

import android.widget.CheckBox;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskListCallback implements ResultCallback {
    final GzrwActivity1 activity;

    public TaskListCallback(GzrwActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String r) {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallback != this) {
            return;
        }
        // The dialog and the loading flag are reset before any check of the reply, so every exit
        // after it, including a null or empty reply, leaves the activity ready for the next
        // request.
        activity.cancleCommonDialog();
        activity.isLoading = false;
        // Null or empty replies return early with the failure toast; any other one-character reply
        // falls to the length check below, which shows the same toast.
        if (r == null || r.equals("")) {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // 正常返回数据
        if (r.length() > 1) {
            if (r.equals("fail")) {
                Toast.makeText(activity.context, activity.getResources()
                        .getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only result code 100 is parsed; any other code shows the failure toast.
            if (ResponseParser.getResultCode(r).equals("100")) {
                // 解析返回数据
                List<String> blockList = new ArrayList<>();
                blockList.addAll(ResponseParser.splitRecords(r));

                // Rows are appended, not replaced, so dataList must be cleared before page 1 is
                // requested, as the delete callback does.
                for (int i = 0; i < blockList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    // 从返回数据中解析出任务编号、类型、信息、时间等
                    String data_rwid = ResponseParser.getTagValue("RWID", blockList.get(i)); // 任务ID
                    String data_rwlx = ResponseParser.getTagValue("RWLX", blockList.get(i)); // 任务类型
                    String data_rwxx = ResponseParser.getTagValue("RWXX", blockList.get(i)); // 任务信息
                    String data_rwsj = ResponseParser.getTagValue("RWSJ", blockList.get(i)); // 任务时间
                    String data_rwjd = ResponseParser.getTagValue("RWJD", blockList.get(i)); // 任务季度
                    String data_rwyf = ResponseParser.getTagValue("RWYF", blockList.get(i)); // 任务月份
                    String data_fjid = ResponseParser.getTagValue("FJID", blockList.get(i)); // 附件编号
                    String data_fjmc = ResponseParser.getTagValue("FJMC", blockList.get(i)); // 附件名称
                    String data_fjlx = ResponseParser.getTagValue("FJLX", blockList.get(i)); // 附件类型
                    String data_fjxx = ResponseParser.getTagValue("FJXX", blockList.get(i)); // 附件信息
                    // Every tag is stored under its own name, so code reading these maps uses the
                    // server's tag names, e.g. RWID, not the ID key that the select screen's maps
                    // use.
                    String data_ss = ResponseParser.getTagValue("RN", blockList.get(i));
                    String data_zt = ResponseParser.getTagValue("ZT", blockList.get(i));
                    String data_shyj = ResponseParser.getTagValue("SHYJ", blockList.get(i));
                    String data_fszt = ResponseParser.getTagValue("FSZT", blockList.get(i));

                    map.put("RWID", data_rwid);
                    map.put("RWLX", data_rwlx);
                    map.put("RWXX", data_rwxx);
                    map.put("RWSJ", data_rwsj);
                    map.put("RWJD", data_rwjd);
                    map.put("RWYF", data_rwyf);
                    map.put("FJID", data_fjid);
                    map.put("FJMC", data_fjmc);
                    map.put("FJLX", data_fjlx);
                    map.put("FJXX", data_fjxx);
                    map.put("ZT", data_zt);
                    map.put("RN", data_ss);
                    map.put("SHYJ", data_shyj);
                    map.put("FSZT", data_fszt);

                    activity.dataList.add(map);
                }
                // An empty dataList after appending means no rows at all, not just an empty page;
                // remark "2" selects the message about records to delete.
                if (activity.dataList.size() == 0) {
                    if (activity.remark != "" && activity.remark.equals("2")) {
                        Toast.makeText(activity.context, "未查询到要删除的相关记录！",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT)
                                .show();
                    }
                    activity.adapter.notifyDataSetChanged();
                } else {
                    // 从返回结果中取得记录总条数
                    if (activity.itemCount == 0)
                        try {
                            // itemCount is read only while it is 0, so the total from the first
                            // non-empty reply is kept for later pages; a missing or non-numeric
                            // header leaves it 0, and it is read again on the next reply.
                            activity.itemCount = Integer.parseInt(ResponseParser.getHeaderValue("totlecount", r));
                        } catch (Exception e) {
                        }
                    activity.adapter.notifyDataSetChanged();
                }
                // 让ListView重新绘制
                activity.adapter.notifyDataSetChanged();
                // 为每条记录创建CheckBox，加入集合
                activity.checkBoxes.clear();
                // The checkbox list is rebuilt from scratch after every page, one box per loaded
                // row, each tagged with its row index as a string, e.g. "0" to "24" for 25 rows,
                // so tags line up with dataList indexes.
                for (int i = 0; i < activity.dataList.size(); i++) {
                    CheckBox checkBox = new CheckBox(activity.context);
                    checkBox.setTag(i + "");
                    activity.checkBoxes.add(checkBox);
                }
            } else {
                Toast.makeText(activity.context, activity.getResources()
                                .getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.context, activity.getResources()
                            .getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }

}
