/*
 * Handles one page of task records for the GzrwSelectActivity_TS screen: replies from replaced
 * requests are dropped, the loading flag and dialog are cleared, and each returned block is parsed
 * into a field map appended to the shared dataList that TaskListAdapter2 displays. On the first
 * non-empty page the server's total record count is stored in currentPage, which the scroll
 * listener compares with dataList's size to decide whether more pages remain. The year, person and
 * search handlers zero currentPage and clear dataList before calling search, so a new query starts
 * fresh.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskPageCallback implements ResultCallback {
    final GzrwSelectActivity_TS selectActivity;

    public TaskPageCallback(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    @Override
    public void callBack(String r) {
        // A reply to a request that a newer search replaced is dropped.
        if (selectActivity.listCallback != this) {
            return;
        }
        // The flag and dialog are reset before the null check, so even a null reply, which
        // otherwise does nothing, lets the scroll listener request again.
        selectActivity.isLoading = false;
        selectActivity.dismissDialog();
        if (r == null)
            return;
        else {

            // 正常返回数据
            if (r.length() > 1) {
                // This toast does not return; the reply still goes through the result-code check
                // below.
                if (r.equals("fail"))
                    Toast.makeText(selectActivity.getActivity(), "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                if (ResponseParser.getResultCode(r)
                        .equals("100")) {
                    // 解析返回数据
                    List<String> blockList = new ArrayList<String>();
                    blockList.addAll(ResponseParser.splitRecords(r));
                    // Rows are appended to what earlier pages loaded; only the handlers that start
                    // a new search clear dataList.
                    for (int i = 0; i < blockList.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // 从返回数据中解析出任务编号、类型、信息、时间等
                        String data_rwid = ResponseParser.getTagValue(
                                "RWID", blockList.get(i)); // 任务ID
                        String data_rwlx = ResponseParser.getTagValue(
                                "RWLX", blockList.get(i)); // 任务类型
                        String data_rwxx = ResponseParser.getTagValue(
                                "RWXX", blockList.get(i)); // 任务信息
                        String data_rwsj = ResponseParser.getTagValue(
                                "RWSJ", blockList.get(i)); // 任务时间
                        String data_rwjd = ResponseParser.getTagValue(
                                "RWJD", blockList.get(i)); // 任务季度
                        String data_rwyf = ResponseParser.getTagValue(
                                "RWYF", blockList.get(i)); // 任务月份
                        String data_fjid = ResponseParser.getTagValue(
                                "FJID", blockList.get(i)); // 附件编号
                        String data_fjmc = ResponseParser.getTagValue(
                                "FJMC", blockList.get(i)); // 附件名称
                        String data_fjlx = ResponseParser.getTagValue(
                                "FJLX", blockList.get(i)); // 附件类型
                        String data_tjsj = ResponseParser.getTagValue(
                                "SQSJ", blockList.get(i));
                        String data_zt = ResponseParser.getTagValue(
                                "ZT", blockList.get(i));
                        String data_shyj = ResponseParser.getTagValue(
                                "SHYJ", blockList.get(i));
                        String data_sqry = ResponseParser.getTagValue(
                                "RYMC", blockList.get(i));
                        String data_tsry = ResponseParser.getTagValue(
                                "TSRY", blockList.get(i));
                        String data_bmmc = ResponseParser.getTagValue(
                                "BMMC", blockList.get(i));
                        String data_ss = ResponseParser.getTagValue("RN",
                                blockList.get(i));


                        // RWID is stored under ID, the key TaskItemOpenListener passes on as the
                        // task id; the other tags keep their own names.
                        map.put("ID", data_rwid);
                        map.put("RWLX", data_rwlx);
                        map.put("RWXX", data_rwxx);
                        map.put("RWSJ", data_rwsj);
                        map.put("RWJD", data_rwjd);
                        map.put("RWYF", data_rwyf);
                        map.put("FJID", data_fjid);
                        map.put("FJMC", data_fjmc);
                        map.put("FJLX", data_fjlx);
                        map.put("SQSJ", data_tjsj);
                        map.put("ZT", data_zt);
                        map.put("SHYJ", data_shyj);
                        map.put("RYMC", data_sqry);
                        map.put("TSRY", data_tsry);
                        map.put("BMMC", data_bmmc);
                        map.put("RN", data_ss);


                        selectActivity.dataList.add(map);
                    }
                    // With no rows at all, the total is left as it is and the list is just redrawn
                    // empty.
                    if (selectActivity.dataList.size() == 0) {
                        selectActivity.adapter.notifyDataSetChanged();
                    } else {
                        // 从返回结果中取得记录总条数
                        if (selectActivity.currentPage == 0)
                            try {
                                // currentPage is set only while it is 0, so the first non-empty
                                // page fixes the total; e.g. a totlecount of 45 lets the scroll
                                // listener keep loading until 45 rows are in dataList. A missing
                                // or non-numeric header leaves it 0, which stops further paging
                                // until a later reply sets it.
                                selectActivity.currentPage = Integer
                                        .parseInt(ResponseParser
                                                .getHeaderValue(
                                                        "totlecount",
                                                        r));
                            } catch (Exception e) {
                            }
                        selectActivity.adapter.notifyDataSetChanged();
                    }
                    // 让ListView重新绘制
                    selectActivity.adapter.notifyDataSetChanged();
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
