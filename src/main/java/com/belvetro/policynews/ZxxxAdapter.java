/*
 * List adapter for Nsrxt_Zxxx that builds one row per item, with a thumbnail, a name and a type
 * taken from the owner's records maps. Thumbnails come through DrawableLoader. A drawable that is
 * ready is shown at once. Otherwise a placeholder is shown until ZxxxImageLoadCallback finds the
 * image view by its URL tag.
 */
package com.belvetro.policynews;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;
import com.belvetro.utils.DrawableLoader;

class ZxxxAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private DrawableLoader imageLoader = new DrawableLoader();

    final Nsrxt_Zxxx owner;

    public ZxxxAdapter(Nsrxt_Zxxx owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {

        // The count comes from itemKeys while getView reads records. ZxxxResponseCallback rebuilds
        // records to the same length before it notifies the adapter.
        return owner.itemKeys.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        inflater = LayoutInflater.from(owner);
        View view = inflater.inflate(R.layout.zxxx_list_adapter, null);
        // When itemKeys is empty, the inflated row is returned with nothing filled in.
        if (owner.itemKeys.size() != 0) {
            ImageView imageview = (ImageView) view.findViewById(R.id.img_sp);

            String imageURL = "http://203.0.113.10:8080/ydsw_webservice/"
                    + owner.records.get(position).get("sptp").toString();
            // The URL tag lets the load callback find this exact view later.
            imageview.setTag(imageURL);
            Drawable cacheImage = imageLoader.loadDrawable(imageURL,
                    new ZxxxImageLoadCallback(this));

            // A null result means the image is not ready yet, so the placeholder stays until the
            // callback replaces it.
            if (cacheImage == null) {
                imageview.setImageResource(R.drawable.jiazai);
            } else {
                imageview.setImageDrawable(cacheImage);
            }

            TextView v = (TextView) view.findViewById(R.id.tv_sp_mc);
            TextUtils.TruncateAt ellipsize;
            ellipsize = TextUtils.TruncateAt.valueOf("MIDDLE");
            v.setEllipsize(ellipsize);
            v.setSingleLine(true);
            v.setText(owner.records.get(position).get("spmc").toString());

            TextView v_type = (TextView) view.findViewById(R.id.tv_splx);
            v_type.setText(owner.records.get(position).get("YWDL").toString());
        }
        return view;
    }
}
