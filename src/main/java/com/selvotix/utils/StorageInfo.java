/*
 * Holds one storage location's path, label, total and free sizes in whole megabytes, and an
 * availability flag, as filled in by StorageUtils. Only the path and free size can be read back.
 */
package com.selvotix.utils;

public class StorageInfo 
{    
	private long totalSize;    
	private long freeSize;    
	private String path;    
	/**
	 * False when free space is below the caller's minimum or when external storage is not mounted.
	 */
	private boolean available;    
	private String label;    
	/*set path*/    
	public void setPath(String newPath)    
	{        
		path = newPath;    
	}    
	
	public String getPath()    
	{        
		return path;    
	}    
	
	public void setAvailable(boolean isAvailable)    
	{        
		available = isAvailable;    
	}    
	
	/*set total size*/    
	public void setTotalSize(long newTotalSize)    
	{        
		totalSize = newTotalSize;    
	}    
	/*set free space*/   
	public void setFreeSize(long newFreeSize)    
	{        
		freeSize = newFreeSize;    
	}    
	/*get free space*/
	public long getFreeSize()    
	{        
		return freeSize;    
	}    
	/*set label*/ 
	public void setLabel(String newLabel)
	{        
		label = newLabel;   
	}
}
