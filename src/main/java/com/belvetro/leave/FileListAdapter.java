/*
 * Feeds an array of File objects into an Android list, one row per entry. getView reuses a
 * recycled row when the list offers one and otherwise inflates item_fileupload, finds its icon and
 * name views once and keeps them in a FileViewHolder tag. bindView then writes the file name and
 * picks the icon for that row.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.io.File;

class FileListAdapter extends BaseAdapter {
	final FileSelectActivity activity;
	private Context context;
	/**
	 * Must be non-null, because getCount, getItem and bindView all index it directly.
	 */
	private File files[];
	private boolean showBackItem;

	public FileListAdapter(FileSelectActivity fileselectactivity,
			Context context1, File afile[], boolean flag) {
		activity = fileselectactivity;
		context = context1;
		files = afile;
		showBackItem = flag;
	}

	private void bindView(int i, FileViewHolder fileviewholder) {
		File file = files[i];
		fileviewholder.name.setText(file.getName());
		// When showBackItem is false, row 0 always gets the back_up icon, even if it is a plain
		// file. Other rows get the file icon for files and the dir icon for everything else, which
		// includes entries that do not exist.
		if(!showBackItem && i == 0 )
			fileviewholder.icon.setImageResource(R.drawable.back_up);
		else if (file.isFile())
			fileviewholder.icon.setImageResource(R.drawable.file);
		else
			fileviewholder.icon.setImageResource(R.drawable.dir);
	}

	@Override
	public int getCount() {
		return files.length;
	}

	@Override
	public Object getItem(int i) {
		return files[i];
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids shift whenever the array changes.
		return (long) i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		FileViewHolder fileviewholder;
		View view1;
		// A null view means no recycled row is available, so a new row is built and its holder
		// stored as the tag that the else branch reads back.
		if (view == null) {
			fileviewholder = new FileViewHolder(this);
			view1 = View.inflate(context, R.layout.item_fileupload, null);
			fileviewholder.icon = (ImageView) view1
					.findViewById(R.id.adapter_icon);
			fileviewholder.name = (TextView) view1
					.findViewById(R.id.adapter_txt);
			view1.setTag(fileviewholder);
		} else {
			fileviewholder = (FileViewHolder) view.getTag();
			view1 = view;
		}
		bindView(i, fileviewholder);
		return view1;
	}
}
