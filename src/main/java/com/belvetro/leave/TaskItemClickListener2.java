/*
 * Opens a task detail screen when a task row is clicked, copying the row's fields from
 * GzrwSelectActivity_ZN.dataList into intent extras. RWLX "0" or "1" becomes a text label and the
 * ZT value becomes a status label. Rows whose ZT is "2" or "3" open GzrwXqActivity1, and all
 * others open GzrwXqActivity. The adapter and row position are fixed when TaskListAdapter3 builds
 * the row.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvotix.utils.AppConfig;

class TaskItemClickListener2 implements View.OnClickListener {
    TaskItemClickListener2(TaskListAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("czrydm", AppConfig.operatorCode);
        intent.putExtra("ID", adapter.activity.dataList.get(position).get("ID").toString());
        // RWLX is trimmed before it is compared, and values other than "0" and "1" add no RWLX
        // extra.
        if (adapter.activity.dataList.get(position).get("RWLX").toString().trim().equals("0")) {
            intent.putExtra("RWLX", "\u81ea\u62df\u4efb\u52a1");
        } else if (adapter.activity.dataList.get(position).get("RWLX").toString().trim().equals("1")) {
            intent.putExtra("RWLX", "\u63a8\u9001\u4efb\u52a1");
        }
        intent.putExtra("TSRY", adapter.activity.dataList.get(position).get("TSRY").toString());
        intent.putExtra("RYMC", adapter.activity.dataList.get(position).get("RYMC").toString());
        // An empty RWJD is replaced by quarterOf applied to RWYF without its last character; for
        // example, a 4-character RWYF passes its first 3. An empty RWYF would make substring
        // throw.
        intent.putExtra("RWJD", adapter.activity.dataList.get(position).get("RWJD").toString().equals("")
                ? adapter.activity.quarterOf(adapter.activity.dataList.get(position).get("RWYF").toString().substring(0, adapter.activity.dataList.get(position).get("RWYF").toString().length() - 1))
                : adapter.activity.dataList.get(position).get("RWJD").toString());
        intent.putExtra("RWYF", adapter.activity.dataList.get(position).get("RWYF").toString());
        String zt = "";
        // A missing ZT or any other exception is swallowed and leaves zt empty. ZT values outside
        // "0" to "3" also give an empty label.
        try {
            zt = adapter.activity.dataList.get(position).get("ZT").toString().equals("0") ? "\u4fdd\u5b58"
                    : adapter.activity.dataList.get(position).get("ZT").toString().equals("1") ? "\u5df2\u53d1\u9001"
                    : adapter.activity.dataList.get(position).get("ZT").toString().equals("3") ? "\u5ba1\u6838\u9000\u56de"
                    : adapter.activity.dataList.get(position).get("ZT").toString().equals("2") ? "\u5ba1\u6838\u901a\u8fc7"
                    : "";
        } catch (Exception ex) {
        }
        // This second ZT check is outside the try block and compares the stored object directly,
        // so only String values "2" or "3" choose GzrwXqActivity1.
        if (adapter.activity.dataList.get(position).get("ZT").equals("3") || adapter.activity.dataList.get(position).get("ZT").equals("2")) {
            intent.putExtra("zt", zt);
            intent.putExtra("RWXX", adapter.activity.dataList.get(position).get("RWXX").toString());
            intent.putExtra("SHYJ", adapter.activity.dataList.get(position).get("SHYJ").toString());
            intent.setClass(adapter.activity.getActivity(), GzrwXqActivity1.class);
            adapter.activity.startActivity(intent);
        } else {
            intent.putExtra("zt", zt);
            intent.putExtra("RWXX", adapter.activity.dataList.get(position).get("RWXX").toString());
            intent.putExtra("SHYJ", adapter.activity.dataList.get(position).get("SHYJ").toString());
            intent.setClass(adapter.activity.getActivity(), GzrwXqActivity.class);
            adapter.activity.startActivity(intent);
        }
    }
    
    /**
     * Row index into dataList, captured when the row view was built.
     */
    private final int position;
    final TaskListAdapter3 adapter;
}
