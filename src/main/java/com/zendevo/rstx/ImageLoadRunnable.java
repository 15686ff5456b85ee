/*
 * Runnable that, when run, decodes a hex-encoded image string into a Bitmap and sets it on the
 * given ImageView.
 */
package com.zendevo.rstx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.zendevo.views.QueryPeopleListView;

/** 
 * 加载人员头像图片线程类 
 */  
class ImageLoadRunnable implements Runnable {
  
    private ImageView imageView;
    
    private String imageString;
    
    final ShowQueryPerson person;
    
    public ImageLoadRunnable(ShowQueryPerson person, ImageView imageView,String bytes) {  
        this.person = person;
        this.imageView = imageView;  
        this.imageString = bytes;  
    }  
  
    /**
     * Turns the hex text into bytes with QueryPeopleListView.hexStringToBytes, then decodes them
     * with BitmapFactory. BitmapFactory returns null when the bytes are not a supported image.
     */
    private Bitmap decodeImage(String bytes) {
        byte[] data = QueryPeopleListView.hexStringToBytes(bytes);
        return BitmapFactory.decodeByteArray(data, 0, data.length);   
    }
    
    @Override  
    public void run() { 
        // Exceptions thrown while decoding are printed and swallowed before setImageBitmap runs,
        // so a bad string leaves the view unchanged.
        try {  
           imageView.setImageBitmap(decodeImage(imageString));  
        } catch (Exception e) {  
           e.printStackTrace();  
        }  
    }  
}
