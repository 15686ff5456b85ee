/*
 * Creator callbacks that rebuild MyViewPager.SavedState from a Parcel with the given class loader
 * and allocate SavedState arrays of a given size.
 */
package com.vellavex.xunhuanviewpager;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class SavedStateCreator implements ParcelableCompatCreatorCallbacks<MyViewPager.SavedState> {
    @Override
    public MyViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new MyViewPager.SavedState(in, loader);
    }

    @Override
    public MyViewPager.SavedState[] newArray(int size) {
        return new MyViewPager.SavedState[size];
    }
}
