/*
 * Lets the user browse external storage from its root and pick one file, whose absolute path is
 * returned under the extra "path". onCreate shows the root through loadDirectory. onListItemClick
 * either calls loadDirectory again for a directory or, for a readable file, sets the result and
 * finishes. Both methods share currentFiles, whose indices match list positions, so a click always
 * reads the array built by the latest load.
 */
package com.belvetro.leave;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrozo.R;

import java.io.File;
import java.util.Arrays;

public class FileSelectActivity extends ListActivity {
	private TextView pathLabel;
	private File[] currentFiles;
	/**
	 * Browsing starts here, and loadDirectory adds no parent entry when it lists this directory.
	 */
	private static final String rootPath = Environment.getExternalStorageDirectory().getPath() + File.separator;

	private void sortFiles(File[] files) {
		Arrays.sort(files, new FileSizeComparator(FileSelectActivity.this));
	}

	/**
	 * 根据路径加载文件
	 */
	public void loadDirectory(String path) {
		pathLabel.setText(path);
		File file = new File(path);
		// listFiles gives null when the path is not a readable directory; the empty array lets
		// sorting and the adapter run unchanged.
		File[] files = file.listFiles();
		if (files == null) {
			files = new File[0];
		}
		sortFiles(files);
		boolean haveRoot = false;
		if (!file.equals(new File(rootPath))) {
			// the parent directory goes first so the user can navigate up
			currentFiles = new File[files.length + 1];
			// Children shift right by one to leave slot 0 for the parent, e.g. 3 children give a
			// 4-slot array with the parent at 0 and the children at 1 to 3.
			System.arraycopy(files, 0, currentFiles, 1, files.length);
			currentFiles[0] = file.getParentFile();
		} else {
			haveRoot = true;
			currentFiles = files;
		}
		// The last argument is true only at the root, the one case where both arrays have the same
		// length.
		setListAdapter(new FileListAdapter(this, this, currentFiles, currentFiles.length != files.length ? false : haveRoot));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fileupload);
		pathLabel = (TextView) findViewById(R.id.currPath);
		loadDirectory(rootPath);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		File file = currentFiles[position];
		if (!file.canRead()) {
			Toast.makeText(this, "文件不可读", Toast.LENGTH_SHORT).show();
		} else {
			// A file ends the activity; a directory, including the parent entry at position 0,
			// reloads the list in place.
			if (file.isFile()) {
				String path = file.getAbsolutePath();
				Intent intent = new Intent();
				intent.putExtra("path", path);
				FileSelectActivity.this.setResult(RiBaoActivity.requestCode, intent);
				FileSelectActivity.this.finish();
			} else {
				loadDirectory(file.getAbsolutePath());
			}
		}
	}
}
