package com.belvetro.leave;

import java.io.File;
import java.util.Comparator;

/**
 * Orders File objects by size, smallest first. Passing anything that is not a File throws
 * ClassCastException.
 */
class FileSizeComparator implements Comparator {
	final FileSelectActivity activity;

	FileSizeComparator(FileSelectActivity fileselectactivity) {
		activity = fileselectactivity;
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareByLength((File) obj, (File) obj1);
	}

	public int compareByLength(File file, File file1) {
		Long l = Long.valueOf(file.length());
		Long l1 = Long.valueOf(file1.length());
		// Long.compareTo avoids the overflow that subtracting two large lengths and casting to int
		// could cause.
		int i = l.compareTo(l1);
		return i;
	}
}
