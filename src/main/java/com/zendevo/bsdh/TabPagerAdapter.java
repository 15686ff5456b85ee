/*
 * Pager adapter over a fixed list of fragments given at construction: the page count is that
 * list's size and each position returns the fragment at that index. The untyped list passed in
 * must hold only Fragments, or getItem fails with a cast error.
 */
package com.zendevo.bsdh;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

class TabPagerAdapter extends FragmentPagerAdapter {
	
	final BDDTActivity activity;
	
	private ArrayList<Fragment> fragments;
    
    public TabPagerAdapter(BDDTActivity activity, FragmentManager fm,ArrayList fragments) {  
        super(fm);  
        this.activity = activity;
        this.fragments = fragments;  
    } 
    
    @Override
    public int getCount() {  
        return fragments.size();
    }

    @Override  
    public Fragment getItem(int position) {  
        return fragments.get(position);
    }

    @Override  
    public Object instantiateItem(ViewGroup vg,int position) {  
        return super.instantiateItem(vg, position);  
    }  
}
