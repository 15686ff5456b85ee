/*
 * Opens QingJiaShenHeDetailActivity for one row of the approval list, passing that row's raw
 * record string as "content" and a pkey of "2".
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class ItemClickListener4 implements View.OnClickListener {

    final LeaveApprovalAdapter adapter;
    private final int position;

            ItemClickListener4(LeaveApprovalAdapter adapter,int position){
                this.adapter=adapter;
                this.position=position;
            }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        String content = adapter.activity.items.get(position).get("content").toString();
        //存入intent
        intent.putExtra("content", content);
       intent.putExtra("pkey", "2");
        //切换Activity
        intent.setClass(adapter.activity.getActivity(), QingJiaShenHeDetailActivity.class);
        // Started with request code 1 from the list's host, so the detail screen's result comes
        // back to that host's onActivityResult.
        adapter.activity.startActivityForResult(intent, 1);
      // The transition is overridden right after the start, so the new screen slides in from the
      // right.
      adapter.activity.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

}
