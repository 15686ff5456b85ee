package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class GzlcxItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GzlcxActivity activity;
    
    GzlcxItemClickListener(GzlcxActivity gzlcxiactivity)
    {
    	activity=gzlcxiactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        intent.putExtras(new Bundle());
        // Only C_GZJSMS and GZSJ go to the detail screen. The position indexes items directly
        // because the adapter shows items in list order.
        intent.putExtra("C_GZJSMS", ((Map)(activity.items.get(position))).get("C_GZJSMS").toString());
        intent.putExtra("GZSJ", ((Map)(activity.items.get(position))).get("GZSJ").toString());
        intent.setClass(activity.context, SelectGzlcxXqActivity.class);
        activity.startActivity(intent);
    }
}
