/*
 * Builds the rows of the leave approval list from QingXiuJiaShenHe_YiShenHeActivity.items, one map
 * per row filled in by LeaveListCallback2. Each getView call inflates a new row, copies eight map
 * values into TextViews, and attaches ItemClickListener4 to open the detail screen and
 * CheckChangeListener to track the checkbox. Checked state lives in the activity's checkBoxes
 * list, matched to rows by a tag equal to the row position, so it survives rows being rebuilt.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

public class LeaveApprovalAdapter extends BaseAdapter {

    final QingXiuJiaShenHe_YiShenHeActivity activity;
    private LayoutInflater inflater;

      public LeaveApprovalAdapter(QingXiuJiaShenHe_YiShenHeActivity activity, Context Activitys){
          this.activity =activity;
        this.inflater = LayoutInflater.from(Activitys);
    }
    @Override
    public int getCount() {
        // The row count follows items directly, so whoever changes that list must call
        // notifyDataSetChanged afterwards.
        return activity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = LayoutInflater.from(activity.getActivity());
        // convertView is never reused; a fresh row is inflated on every call.
        View v = inflater.inflate(R.layout.qingxiaojia_list_item_middle_shenhe, null);
        //初始化布局的数据
        CheckBox checkBox= (CheckBox) v.findViewById(R.id.isCheakBox);
        TextView ssbm = (TextView) v.findViewById(R.id.ssbm);
        TextView ryxm = (TextView) v.findViewById(R.id.ryxm);
        TextView rylb = (TextView) v.findViewById(R.id.rylb);
        TextView zw = (TextView) v.findViewById(R.id.zw);
        TextView sx = (TextView) v.findViewById(R.id.sx);
        TextView kssj = (TextView) v.findViewById(R.id.kssj);
        TextView jssj = (TextView) v.findViewById(R.id.jssj);
        TextView zt = (TextView) v.findViewById(R.id.zt);
        LinearLayout itemContainer = (LinearLayout) v.findViewById(R.id.itemContainer);
        //给布局中每个控件赋值
        try {
            // Each field has its own try, so a missing key, whose null value fails on toString,
            // blanks only that field and not the whole row.
            ssbm.setText(activity.items.get(position).get("orgName").toString());
        } catch (Exception e) {
            ssbm.setText("");
        } try {
            ryxm.setText(activity.items.get(position).get("userName").toString());
        } catch (Exception e) {
            ryxm.setText("");
        }try {
            rylb.setText(activity.items.get(position).get("rylb").toString());
        } catch (Exception e) {
            rylb.setText("");
        }try {
            zw.setText(activity.items.get(position).get("userPost").toString());
        } catch (Exception e) {
            zw.setText("");
        }try {
            sx.setText(activity.items.get(position).get("qxjlxmc").toString());
        } catch (Exception e) {
            sx.setText("");
        }try {
            kssj.setText(activity.items.get(position).get("qxjksrq").toString());
        } catch (Exception e) {
            kssj.setText("");
        }try {
            jssj.setText(activity.items.get(position).get("qxjjsrq").toString());
        } catch (Exception e) {
            jssj.setText("");
        }try {
            zt.setText(activity.items.get(position).get("shjgsm").toString());
        } catch (Exception e) {
            zt.setText("");
        }

        //给布局加入监听事件
        itemContainer.setOnClickListener(new ItemClickListener4(this, position));
        // The checkbox is hidden, yet its state is still restored and tracked below.
        checkBox.setVisibility(View.GONE);
        for (int i = 0; i < activity.checkBoxes.size(); i++) {
            // Tags are the position as a string, set by LeaveListCallback2, so position 3 matches
            // the box tagged "3".
            if (String.valueOf(position).equals(activity.checkBoxes.get(i).getTag())) {
                checkBox.setChecked(activity.checkBoxes.get(i).isChecked());
            }
        }
        // The listener is attached after setChecked, so restoring the state does not write it back
        // into checkBoxes.
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, position));
        return v;
    }
}
