/*
 * Opens the detail screen for a tapped row of task results. It copies the operator code and all
 * eleven fields of the row's map into the intent as string extras under the same key names, then
 * starts SelectRwXqActivity.
 */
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        intent.putExtras(new Bundle());
        // The operator code is taken from the activity, not from the row, so it is the same for
        // every tapped row.
        intent.putExtra("czrydm", activity.operatorCode);
        // The position indexes items directly. toString needs each key's value to be present, and
        // the callback puts all eleven keys into every row map.
        intent.putExtra("RWID", ((Map)(activity.items.get(position))).get("RWID").toString());
        intent.putExtra("RWLX", ((Map)(activity.items.get(position))).get("RWLX").toString());
        intent.putExtra("RWXX", ((Map)(activity.items.get(position))).get("RWXX").toString());
        intent.putExtra("RWSJ", ((Map)(activity.items.get(position))).get("RWSJ").toString());
        intent.putExtra("RWJD", ((Map)(activity.items.get(position))).get("RWJD").toString());
        intent.putExtra("RWYF", ((Map)(activity.items.get(position))).get("RWYF").toString());
        intent.putExtra("FJID", ((Map)(activity.items.get(position))).get("FJID").toString());
        intent.putExtra("FJMC", ((Map)(activity.items.get(position))).get("FJMC").toString());
        intent.putExtra("FJLX", ((Map)(activity.items.get(position))).get("FJLX").toString());
        intent.putExtra("FJXX", ((Map)(activity.items.get(position))).get("FJXX").toString());
        intent.putExtra("RN", ((Map)(activity.items.get(position))).get("RN").toString());
        // The target class is set against the activity's context field, and the activity then
        // starts it.
        intent.setClass(activity.context, SelectRwXqActivity.class);
        activity.startActivity(intent);
    }
}
