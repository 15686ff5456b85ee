/*
 * Opens Kcxx_ckpj_detail for a tapped row of Nsrxt_kcxx_ckpj_Activity. It copies five values from
 * that row's map in items into Intent extras and slides the new screen in from the right.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrozo.R;

import java.util.Map;

class CkpjItemClickListener implements AdapterView.OnItemClickListener {
    final Nsrxt_kcxx_ckpj_Activity activity;

    CkpjItemClickListener(Nsrxt_kcxx_ckpj_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        Intent intent = new Intent();
        // arg2 is the tapped position and indexes items directly. Each map must hold non-null
        // NSRSBH, NSRMC, time, PJDC and neirong values, otherwise toString throws. The time and
        // neirong values are sent under YYSJ and PJNR.
        intent.putExtra("NSRSBH",
                ((Map) activity.items.get(arg2)).get("NSRSBH").toString());
        intent.putExtra("NSRMC", ((Map) activity.items.get(arg2)).get("NSRMC").toString());
        intent.putExtra("YYSJ", ((Map) activity.items.get(arg2)).get("time").toString());
        intent.putExtra("PJDC", ((Map) activity.items.get(arg2)).get("PJDC").toString());
        intent.putExtra("PJNR",
                ((Map) activity.items.get(arg2)).get("neirong").toString());
        intent.setClass(activity, Kcxx_ckpj_detail.class);
        activity.startActivity(intent);
        // Called right after startActivity so that the slide transition applies to this launch.
        activity.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }
}
