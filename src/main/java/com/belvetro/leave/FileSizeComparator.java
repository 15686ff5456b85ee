/*
 * Orders File objects by byte length, smallest first, so file lists can be sorted by size.
 */
package com.belvetro.leave;

import java.io.File;
import java.util.Comparator;

class FileSizeComparator implements Comparator {
	final FileSelectActivity activity;

	FileSizeComparator(FileSelectActivity fileselectactivity) {
		activity = fileselectactivity;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// This is a raw Comparator, so anything other than a File throws ClassCastException here.
		return compareByLength((File) lhs, (File) rhs);
	}

	public int compareByLength(File file, File file1) {
		// File.length() returns 0 for a missing file, so such files sort with empty ones. For
		// example, 10 bytes against 20 bytes gives a negative result.
		Long length = Long.valueOf(file.length());
		Long length1 = Long.valueOf(file1.length());
		int i = length.compareTo(length1);
		return i;
	}
}
