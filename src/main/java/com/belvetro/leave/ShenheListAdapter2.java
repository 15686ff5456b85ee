/*
 * Shows ShenheFragment's records as list rows. Each row is inflated fresh and filled from the
 * record's name, zw, dept, ycrq, yclxdm, zt and ycly values. Each row also gets a checkbox whose
 * state lives in the fragment's checkBoxes list rather than in the row. ItemCheckListener writes
 * changes to that list by position, and getView reads them back by tag, so the state survives row
 * rebuilding. StaffListCallBack creates those checkboxes, tagged "0", "1" and so on, after it
 * fills records.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrozo.R;

public class ShenheListAdapter2 extends BaseAdapter {
	private LayoutInflater inflater;
	final ShenheFragment fragment;
	
	public ShenheListAdapter2(ShenheFragment shenheFragment, Context context) {
		this.fragment = shenheFragment;
		// The inflater made here is replaced inside getView by one built from the fragment's
		// activity.
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return fragment.records.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(fragment.getActivity());
		convertView = inflater.inflate(R.layout.kqsb_list_item_middle_shenhe, null);
		CheckBox cb = (CheckBox)convertView.findViewById(R.id.isCheakBox);
		TextView txName = (TextView)convertView.findViewById(R.id.sbry);
		TextView txDepartment = (TextView)convertView.findViewById(R.id.ssbm);
		TextView txDate = (TextView)convertView.findViewById(R.id.sbsj);
		TextView txLeave = (TextView)convertView.findViewById(R.id.sbsx);
		TextView txState = (TextView)convertView.findViewById(R.id.sbzt);
		TextView txSource = (TextView)convertView.findViewById(R.id.sbly);
		
		// Each field is set in its own try block, so a missing key, whose null value makes
		// toString throw, blanks only that one view.
		try {
			// Name and zw are joined as name(zw); if either value is missing, the whole text is
			// blank.
			txName.setText(fragment.records.get(position).get("name").toString()+"("+fragment.records.get(position).get("zw").toString()+")");
		} catch (Exception e) {
			txName.setText("");
		}
		try {
			txDepartment.setText(fragment.records.get(position).get("dept").toString());
		} catch (Exception e) {
			txDepartment.setText("");
		}
		try {
			txDate.setText(fragment.records.get(position).get("ycrq").toString());
		} catch (Exception e) {
			txDate.setText("");
		}
		try {
			txLeave.setText(fragment.records.get(position).get("yclxdm").toString());
		} catch (Exception e) {
			txLeave.setText("");
		}
		try {
			txState.setText(fragment.records.get(position).get("zt").toString());
		} catch (Exception e) {
			txState.setText("");
		}
		try {
			txSource.setText(fragment.records.get(position).get("ycly").toString());
		} catch (Exception e) {
			txSource.setText("");
		}
		// The checkbox is hidden, but its state is still kept in step with the fragment's list
		// below.
		cb.setVisibility(View.GONE);
	
		// Tags are position strings, so position 3 matches the checkbox tagged "3".
		for (int i = 0; i < fragment.checkBoxes.size(); i++) {
			if (String.valueOf(position).equals(fragment.checkBoxes.get(i).getTag())) {
				cb.setChecked(fragment.checkBoxes.get(i).isChecked());
			}
		}
		// The listener is attached after the state is restored, so restoring the state does not
		// trigger a write-back.
		cb.setOnCheckedChangeListener(new ItemCheckListener(this, position));

		return convertView;
	}

}
