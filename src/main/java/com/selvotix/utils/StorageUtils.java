/*
 * Measures storage volumes with StatFs in whole megabytes and picks a location for the app's
 * directory. It tries external storage, then the data directory, then the fixed /mnt/emmc mount,
 * and returns the first one that has enough room and where the directory exists or can be made. It
 * also collects large files by suffix and deletes single files. The two Environment-based lookups
 * may show a toast, so they must run on a thread with a Looper.
 */
package com.selvotix.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import java.io.File;
import java.util.List;

public class StorageUtils {
	
	/**
	 * Any exception, such as StatFs rejecting a missing path, yields null instead of a partly
	 * filled object.
	 */
	public static StorageInfo createStorageInfo(String path,String label,long minFreeSize){
		StorageInfo storageInfo = null;
		try {
			storageInfo = new StorageInfo();
	        StatFs stat = new StatFs(path);
	        long blockSize = stat.getBlockSize();
	        long totalBlocks = stat.getBlockCount();
	        long availableBlocks = stat.getAvailableBlocks();
	        // Sizes are truncated to whole megabytes: 1000 blocks of 4096 bytes is 4,096,000
	        // bytes, which divides down to 3 MB. Long arithmetic keeps large volumes from
	        // overflowing.
	        long totalSize = totalBlocks * blockSize/1024/1024;
	        long freeSize = availableBlocks * blockSize/1024/1024;
	        storageInfo.setFreeSize(freeSize);
	        storageInfo.setTotalSize(totalSize);
	        storageInfo.setPath(path);
	        storageInfo.setLabel(label);
	        storageInfo.setAvailable(true);
			// A minimum of 0 means no limit; otherwise the flag is cleared when free space is
			// strictly below the minimum.
			if(minFreeSize!=0&&(freeSize<minFreeSize)){
				storageInfo.setAvailable(false);
			}
		} catch (Exception e) {
			storageInfo = null;
		}
        return storageInfo;
	}

	/**
	 * 获取可用存储路径，如果SD卡可用则获取SD卡，否则获取本地存储，如果仍不可用，则使用emmc
	 * @param context
	 * @param minFreeSize 最小可用存储空间
	 * @return
	 */
	public static String getAvailableStoragePath(Context context,long minFreeSize){
		String path = "";
		boolean available = false;
		StorageInfo sdCard = StorageUtils.getSdCardStorageInfo(context,minFreeSize);
		// Selection uses its own strict test and ignores the availability flag. With a minimum of
		// 100 and exactly 100 MB free, the flag stays true but this location is skipped. An
		// unmounted card reports 0 MB free and is skipped for any minimum of 0 or more.
		if(sdCard!=null&&sdCard.getFreeSize()>minFreeSize){
			path = sdCard.getPath();
			// A location counts only if the app directory can be made; otherwise the next fallback
			// is tried.
			available = createAppDirectory(path);
		}
		if(!available){
			StorageInfo data = StorageUtils.getDataStorageInfo(context,minFreeSize);
			if(data!=null&&data.getFreeSize()>minFreeSize){
				path = data.getPath();
				available = createAppDirectory(path);
			}
		}
		if(!available){
			StorageInfo emmc = StorageUtils.createStorageInfo("/mnt/emmc/","sys",minFreeSize);
			if(emmc!=null&&emmc.getFreeSize()>minFreeSize){
				available = createAppDirectory("/mnt/emmc");
				path = "/mnt/emmc";
			}
		}
		if(!available){
			return "";
		}else{
			return path;
		}
	}
    
    /**
     * 收集特定大小、后缀以及长度的大文件
     * @param list
     * @param suffixes
     * @param f
     */
    public static void collectLargeFiles(List<File> list,List<String> suffixes,File f) { 
        // Walks the tree recursively and adds regular files over 102,400 bytes whose extension,
        // dot included as in ".mp4", is in suffixes. The match is case-sensitive, and unreadable
        // or empty directories add nothing.
        File flist[] = f.listFiles();
        if (flist == null || flist.length == 0) {
            return;
        }
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isFile()) {
                if (flist[i].getPath().lastIndexOf(".") > 0 && flist[i].length() > 100*1024 && suffixes.contains(flist[i].getPath().substring(flist[i].getPath().lastIndexOf("."), flist[i].getPath().length()))) {
                	list.add(flist[i]);
                }
            } else if (flist[i].isDirectory()) {
            	collectLargeFiles(list,suffixes,flist[i]);
            }
        }
    }
    
    /**
     * 删除文件
     * @param path
     * @return
     */
    public static boolean deleteFile(String path){
    	File file = new File(path);
    	// Deletes only existing regular files; directories and missing paths give false.
    	if(file.exists()&&file.isFile()){
    		return file.delete();
    	}
    	return false;
    }
    
    public static StorageInfo getDataStorageInfo(Context context,long minFreeSize){
        StorageInfo storageInfo = new StorageInfo();
        String path = Environment.getDataDirectory().getPath();      
        StatFs stat = new StatFs(path);
        storageInfo.setPath(path);
        storageInfo.setLabel("sd");
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        long totalSize = totalBlocks * blockSize/1024/1024;
        long freeSize = availableBlocks * blockSize/1024/1024;
        storageInfo.setFreeSize(freeSize);
        storageInfo.setTotalSize(totalSize);
        storageInfo.setAvailable(true);
		if(minFreeSize!=0&&(freeSize<minFreeSize)){
			Toast.makeText(context, "本地存储空间剩余:"+freeSize+"M \n 请更换或者清理存储卡", Toast.LENGTH_LONG).show();
			storageInfo.setAvailable(false);
		}
    	return storageInfo;
    }
    
	/**
	 * Creates one directory level under storagePath with mkdir, so storagePath itself must already
	 * exist. An entry that already exists counts as success.
	 */
	public static boolean createAppDirectory(String storagePath){
		boolean success = false;
		try {
			String appPath = storagePath+"/SWYX/";
			File file = new File(appPath);
			if(!file.exists()){
				success = file.mkdir();
			}else{
				success = true;
			}
		} catch (Exception e) {}
		return success;
	}
	
    public static StorageInfo getSdCardStorageInfo(Context context,long minFreeSize){
    	StorageInfo storageInfo = new StorageInfo();
		// Never returns null: when external storage is not mounted, the object has no path, zero
		// sizes and the flag set to false.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
	        storageInfo = new StorageInfo();
	        String path = Environment.getExternalStorageDirectory().getPath();
	        storageInfo.setPath(path);
	        storageInfo.setLabel("sd");
	        StatFs stat = new StatFs(path);
	        long blockSize = stat.getBlockSize();
	        long totalBlocks = stat.getBlockCount();
	        long availableBlocks = stat.getAvailableBlocks();
	        long totalSize = totalBlocks * blockSize/1024/1024;
	        long freeSize = availableBlocks * blockSize/1024/1024;
	        storageInfo.setFreeSize(freeSize);
	        storageInfo.setTotalSize(totalSize);
	        storageInfo.setAvailable(true);
			if(minFreeSize!=0&&(freeSize<minFreeSize)){
				Toast.makeText(context, "SD存储空间剩余:"+freeSize+"M \n 请更换或者清理存储卡", Toast.LENGTH_LONG).show();
				storageInfo.setAvailable(false);
			}
		}else{
			storageInfo.setAvailable(false);
		}
        return storageInfo;
    
    }
}
