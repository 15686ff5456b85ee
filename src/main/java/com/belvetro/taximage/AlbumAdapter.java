/*
 * Backs a list of scanned files: each row shows its file as a thumbnail and carries a check box,
 * and getView wires both to click handlers. The activity owns scanFiles, items and checkBoxes.
 * This adapter only reads scanFiles and edits the other two, so all three must exist before the
 * list first draws. Any exception while building a row finishes the activity.
 */
package com.belvetro.taximage;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.welrozo.R;

import java.io.File;

/**
 * One row per file in scanFiles. Each getView creates an SdUploadItem and appends it and its
 * CheckBox to the activity's lists, replacing any entries made earlier for the same position.
 */
class AlbumAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Maps a position to the item last registered for it, so that item can be taken back out of
	 * the activity's list when the row is redrawn.
	 */
	private final SparseArray<SdUploadItem> shownItems = new SparseArray<SdUploadItem>();
	private final SparseArray<CheckBox> shownBoxes = new SparseArray<CheckBox>();
	
	final Activity_sd_upload albumActivity;
	
	AlbumAdapter(Activity_sd_upload albumActivity) {
		this.albumActivity = albumActivity;
	}
	
	public int getCount() {
		return albumActivity.scanFiles.size();
	}

	public Object getItem(int item) {
		return null;
	}

	public long getItemId(int id) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = LayoutInflater.from(albumActivity);
		View view = inflater.inflate(R.layout.album_adapter, null);
		try {
			SdUploadItem item = new SdUploadItem(albumActivity);
			File itemFile = albumActivity.scanFiles.get(position);
			String pic = "file://"+itemFile.getPath();
			CheckBox cb = (CheckBox) view.findViewById(R.id.cb);
			cb.setOnCheckedChangeListener(new CheckedChangeListener(this,item));
			// A prior box for this position means the row is being redrawn. Its checked state
			// carries over to the new box, so a file ticked before scrolling away stays ticked.
			CheckBox oldCb = shownBoxes.get(position);
			if (oldCb != null) {
				cb.setChecked(oldCb.isChecked());
				albumActivity.checkBoxes.remove(oldCb);
				albumActivity.items.remove(shownItems.get(position));
			}
			albumActivity.checkBoxes.add(cb);//将CheckBox填充到列表中
			ImageView v = (ImageView) view.findViewById(R.id.iv_pic);
			albumActivity.imageLoader.displayImage(pic, v, albumActivity.imageOptions);
			v.setOnClickListener(new PictureClickListener(this,pic));
			item.setFile(itemFile);
			item.setCheckBox(cb);
			item.setText(pic);
			albumActivity.items.add(item);//列表中添加该项 
			shownItems.put(position, item);
			shownBoxes.put(position, cb);
		} catch (Exception e) {
			albumActivity.finish();
		}
		return view;
	}

}
