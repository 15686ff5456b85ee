/*
 * Backs an expandable list in which each Notice is a group row and each of its Items is a child
 * row. Each row is inflated once, its views are kept in a holder stored as the row's tag, and the
 * texts are refilled from the list when the row is reused. isChildSelectable records the position
 * it was last asked about, and getChildView compares each row with it.
 */
package com.zendevo.status;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.model.Item;
import com.zendevo.model.Notice;
import com.welrozo.R;

import java.util.List;

/**
 * 适配器
 * 
 */
public class StatusExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Held by reference, so later edits to the caller's list are read here.
	 */
	private List<Notice> groups; // 各组名数据
	private Context context;

	// 导入布局管理器
	private LayoutInflater inflater = null;

	// 构造函数
	public StatusExpandableAdapter(Context context, List<Notice> list) {
		this.groups = list;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	/**
	 * There is no bounds check, so an index out of range throws from List.get.
	 */
	public Notice groupAt(int index) {
		return groups.get(index);
	}

	/**
	 * Expects the group's item list to be non-null; getChildrenCount reports zero children for a
	 * null list, so such a group has no children to fetch.
	 */
	public Item childAt(int groupIndex, int childIndex) {
		return groups.get(groupIndex).getItems().get(childIndex);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.childAt(groupPosition, childPosition); // 获取item
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions inside one group, so they repeat across groups and change when items
		// move; hasStableIds reports false.
		return childPosition; // 获取itemid
	}

	// 保存选中的position
	private int selectedGroup = -1, selectedChild = -1;

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Records the position each time the list asks whether a child can be selected, then
		// always allows it.
		selectedGroup = groupPosition;
		selectedChild = childPosition;
		return true;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		Item child = this.childAt(groupPosition, childPosition);

		// A non-null convertView is a row inflated earlier by this method, so its tag is a
		// ChildViewHolder. toString throws if the item's id or value is null.
		if (convertView != null) {
			ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
			holder.noticeView.setText(child.getItemId().toString());
			holder.nameView.setText(child.getLabel());
			holder.staffView.setText(child.getValue().toString());
		} else {
			ChildViewHolder holder = new ChildViewHolder(this);
			// Inflating with a null parent means layout params on the XML root are not applied to
			// the row.
			convertView = inflater.inflate(R.layout.two_status_item, null);
			holder.noticeView = (TextView) convertView
					.findViewById(R.id.calendar_notice_id);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.two_status_name);
			holder.separatorView = (TextView) convertView
					.findViewById(R.id.tiao);
			holder.staffView = (TextView) convertView
					.findViewById(R.id.calendar_ryxx_id);
			holder.noticeView.setText(child.getItemId().toString());
			holder.nameView.setText(child.getLabel());
			holder.staffView.setText(child.getValue().toString());
			convertView.setTag(holder);
		}

		// The container with id aaa has to exist in two_status_item; otherwise findViewById
		// returns null and setBackgroundColor throws.
		if (groupPosition == selectedGroup && childPosition == selectedChild) {
			LinearLayout ll = (LinearLayout) convertView
					.findViewById(R.id.aaa);
			ll.setBackgroundColor(Color.TRANSPARENT); // 设置被选中时的背景颜色
		} else {
			LinearLayout ll = (LinearLayout) convertView
					.findViewById(R.id.aaa);
			ll.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose item list is null reports zero children instead of throwing.
		return groups.get(groupPosition).getItems() == null ? 0 : groups.get(
				groupPosition).getItems().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.groupAt(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are positions, so they shift whenever groups are added or removed.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Title, author, type and content fill the name, week, lunar and after-day views, in that
		// order.
		if (convertView == null) {
			GroupViewHolder holder = new GroupViewHolder(this);
			convertView = inflater.inflate(R.layout.one_status_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.one_status_name);
			holder.separatorView = (TextView) convertView
					.findViewById(R.id.group_tiao);
			holder.weekView = (TextView) convertView
					.findViewById(R.id.one_status_week);
			holder.lunarView = (TextView) convertView
					.findViewById(R.id.one_status_yinli);
			holder.afterDayView = (TextView) convertView
					.findViewById(R.id.one_status_afterday);

			holder.nameView.setText(groups.get(groupPosition).getTitle());
			holder.weekView.setText(groups.get(groupPosition).getAuthor());
			holder.lunarView.setText(groups.get(groupPosition).getType());
			holder.afterDayView.setText(groups.get(groupPosition).getContent());

			convertView.setTag(holder);
		} else {
			// A reused row keeps the holder set when it was inflated, so only its texts are
			// rewritten.
			GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
			holder.nameView.setText(groups.get(groupPosition).getTitle());
			holder.weekView.setText(groups.get(groupPosition).getAuthor());
			holder.lunarView.setText(groups.get(groupPosition).getType());
			holder.afterDayView.setText(groups.get(groupPosition).getContent());
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
