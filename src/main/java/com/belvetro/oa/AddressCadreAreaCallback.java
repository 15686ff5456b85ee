/*
 * Handles the server reply for the area list. It closes the loading dialog and clears the loading
 * flag; then, on status "100", it turns each listed item into a group with its own child rows. The
 * activity drops duplicate groups, the remaining new groups are appended to activity.groups, and
 * their child lists are appended to activity.childrenByGroup in the same order, keeping both lists
 * aligned for the adapter. Empty, one-character or non-"100" replies show the network failure
 * toast.
 */
package com.belvetro.oa;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class AddressCadreAreaCallback implements ResultCallback {

	final AddressList_Cadre_Area activity;

	public AddressCadreAreaCallback(AddressList_Cadre_Area context) {
		this.activity = context;
	}

	@Override
	public void callBack(String result) {
		Log.i("系统干部通讯录：市局", result);

		// Any exception while parsing the reply or updating the lists lands in the catch below,
		// which closes the activity.
		try {
			activity.cancleCommonDialog();
			activity.loading = false;
			if (result == null || result.equals("")) {
				Toast.makeText(
						activity.context,
						activity.getResources().getString(
								R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
				if (ResponseParser.getCode(result).equals("100")) {
					List<String> items = new ArrayList<String>();
					items.addAll(ResponseParser.getList(result));

					if (items.size() != 0) {
						if (activity.pageIndex == 0) {
							try {
								// Only while pageIndex is still 0 is it replaced by the parsed
								// totlecount; a value that fails to parse leaves it at 0.
								activity.pageIndex = Integer
										.parseInt(ResponseParser.getValue("totlecount",
												result));
							} catch (Exception e) {

							}
						}
						List<CadreAreaGroup> groups = new ArrayList<CadreAreaGroup>();
						List<List<AddressListCadreAreaItem>> childLists = new ArrayList<List<AddressListCadreAreaItem>>();

						// Each item yields one group from DS_MC and DS_DM, and one child list from
						// its child items. Child lists are appended to childrenByGroup in the
						// order of the groups kept after duplicates are removed.
						for (int i = 0; i < items.size(); i++) {
							CadreAreaGroup group = new CadreAreaGroup(activity);
							group.setName(ResponseParser.getValue("DS_MC",
									items.get(i)));
							group.setCode(ResponseParser.getValue("DS_DM",
									items.get(i)));
							groups.add(group);

							// 子项
							List<AddressListCadreAreaItem> children = new ArrayList<AddressListCadreAreaItem>();
							String[] perInfo = ResponseParser.getChildItems(items.get(i));
							for (String info : perInfo) {
								AddressListCadreAreaItem addressListCadreAreaItem = new AddressListCadreAreaItem(
										activity);
								addressListCadreAreaItem.setText(info);
								children.add(addressListCadreAreaItem);
							}
							childLists.add(children);
						}
						// start marks where the new groups begin. For example, with 3 groups
						// already shown and 2 new ones kept, k runs over 3 and 4, and each step
						// takes the child list at that group's index in the parsed list, since
						// groups and childLists were filled in the same loop. CadreAreaGroup has
						// no equals, so indexOf matches the very same object.
						int start = activity.groups.size();
						activity.groups.addAll(AddressList_Cadre_Area
								.removeDuplicateGroups(groups));
						for (int k = start; k < activity.groups.size(); k++) {
							activity.childrenByGroup.add(childLists.get(groups
									.indexOf(activity.groups.get(k))));
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(
							activity.context,
							activity.getResources().getString(
									R.string.network_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
						activity.context,
						activity.getResources()
								.getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			activity.finish();
		}
	}

}
