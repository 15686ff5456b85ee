package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class GzrwItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GzrwActivity activity;

    GzrwItemClickListener(GzrwActivity gzrwactivity) {
        activity = gzrwactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        Intent intent = new Intent();
        intent.putExtras(new Bundle());
        // The operator code goes along with all eleven fields the query callback stored for the
        // row.
        intent.putExtra("czrydm", activity.operatorCode);
        // Position i indexes items directly. toString needs each key's value to be present, and
        // the callback puts all eleven keys into every row map.
        intent.putExtra("RWID", ((Map)(activity.items.get(i))).get("RWID").toString());
        intent.putExtra("RWLX", ((Map)(activity.items.get(i))).get("RWLX").toString());
        intent.putExtra("RWXX", ((Map)(activity.items.get(i))).get("RWXX").toString());
        intent.putExtra("RWSJ", ((Map)(activity.items.get(i))).get("RWSJ").toString());
        intent.putExtra("RWJD", ((Map)(activity.items.get(i))).get("RWJD").toString());
        intent.putExtra("RWYF", ((Map)(activity.items.get(i))).get("RWYF").toString());
        intent.putExtra("FJID", ((Map)(activity.items.get(i))).get("FJID").toString());
        intent.putExtra("FJMC", ((Map)(activity.items.get(i))).get("FJMC").toString());
        intent.putExtra("FJLX", ((Map)(activity.items.get(i))).get("FJLX").toString());
        intent.putExtra("FJXX", ((Map)(activity.items.get(i))).get("FJXX").toString());
        intent.putExtra("RN", ((Map)(activity.items.get(i))).get("RN").toString());
        intent.setClass(activity.context, SelectRwXqActivity.class);
        activity.startActivity(intent);
    }
}
