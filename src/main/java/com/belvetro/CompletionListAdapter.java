/*
 * Tree adapter for Activity_Completion that inflates item_completion_jtsr2 rows, reuses them
 * through a CompletionViewHolder stored in the tag, and styles each row from its node's numeric
 * type. Type 0 rows get a menu background chosen by depth and an arrow; types 1 and 2 get a white
 * background, their own left icon and the item_completion_fgx view. The right arrow reflects the
 * expand state and is made invisible for nodes whose sort order is -1.
 */
package com.belvetro;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvetro.treeview.TreeAdapter;
import com.belvetro.treeview.TreeNode;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

/** 树形列表适配器。 */
class CompletionListAdapter<T> extends TreeAdapter<T> {
    final Activity_Completion completion;
    /**
     * Refers to the same list object passed to the superclass, cast to CompletionItem.
     */
    List<CompletionItem> items = new ArrayList<>();

    /**
     * The unchecked cast relies on callers passing a list of CompletionItem, as
     * CompletionDataCallback does with dtsrEntries; the superclass constructor may throw
     * IllegalAccessException.
     */
    @SuppressWarnings("unchecked")
	public CompletionListAdapter(Activity_Completion completion, ListView lv, Context context, List items,
                                 int defaultExpandLevel) throws IllegalAccessException {
        // 展开层级固定为 99，不使用传入的 defaultExpandLevel
        super(lv, context, items, 99);
        this.completion = completion;
        this.items = (List<CompletionItem>) items;
    }

    @Override
    public View getItemView(TreeNode node, int position, View convertView, ViewGroup parent) {
        CompletionViewHolder vh;
        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // kept in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_completion_jtsr2, parent, false);
            vh = new CompletionViewHolder(completion);
            vh.leftImage = (ImageView) convertView.findViewById(R.id.item_completion_jtsr2_iv_icon);
            vh.rightImage = (ImageView) convertView.findViewById(R.id.item_completion_jtsr2_iv_iconRight);
            vh.titleText = (TextView) convertView.findViewById(R.id.item_completion_jtsr2_tv_title);
            vh.rootView = convertView.findViewById(R.id.item_completion_fgx);
            convertView.setTag(vh);
        } else {
            vh = (CompletionViewHolder) convertView.getTag();
        }

        int type = Integer.parseInt(node.getData().getType());
        if (node.getSortOrder() == -1) {
            vh.rightImage.setVisibility(View.INVISIBLE);
        } else {
            vh.rightImage.setVisibility(View.VISIBLE);
            if (node.isExpanded()) {
                vh.rightImage.setImageResource(R.drawable.r_arrow_down);
            } else {
                vh.rightImage.setImageResource(R.drawable.r_arrow);
            }
        }

        if (type == 0) {
            if (node.getDepth() == 0) {
                convertView.setBackgroundColor(completion.getResources().getColor(R.color.bg_item_menu));
            } else {
                convertView.setBackgroundColor(completion.getResources().getColor(R.color.bg_item_menu2));
            }
            vh.leftImage.setVisibility(View.GONE);
            // This overrides the sort-order check above, so type 0 rows always show the right
            // image.
            vh.rightImage.setVisibility(View.VISIBLE);
            // Rows at the saved dtIndex or wzfxIndex set the arrow on the left image instead of
            // the right one.
            if (completion.dtIndex == position || completion.wzfxIndex == position) {
                vh.leftImage.setImageResource(R.drawable.r_arrow);
            } else {
                vh.rightImage.setImageResource(R.drawable.r_arrow);
            }
            vh.rootView.setVisibility(View.GONE);
        } else if (type == 1) {
            convertView.setBackgroundColor(Color.WHITE);
            vh.leftImage.setVisibility(View.VISIBLE);
            vh.leftImage.setImageResource(R.drawable.main_wzfx);
            vh.rightImage.setVisibility(View.GONE);
            vh.rootView.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            convertView.setBackgroundColor(Color.WHITE);
            vh.leftImage.setVisibility(View.VISIBLE);
            vh.leftImage.setImageResource(R.drawable.main_sjbg);
            vh.rightImage.setVisibility(View.GONE);
            vh.rootView.setVisibility(View.VISIBLE);
        }

        // The title is set for every type; types outside 0 to 2 get no other styling, so a
        // recycled row keeps its earlier look.
        vh.titleText.setText(node.getData().getTitle());
        return convertView;
    }
}
