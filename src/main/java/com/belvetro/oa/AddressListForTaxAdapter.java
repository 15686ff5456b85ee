/*
 * Adapter that draws each entry of the owner's items list as a row showing the SWJG_DM, DH and
 * SWJG_MC fields. Each row has SMS and call buttons. Their listeners capture that row's SWJG_MC
 * name and DH number, plus this adapter, so they can start screens from the owner activity.
 */
package com.belvetro.oa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

public class AddressListForTaxAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final AddressListfortax owner;

    public AddressListForTaxAdapter(AddressListfortax owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // The count comes straight from the owner's list, so the owner must call
        // notifyDataSetChanged after it changes that list.
        return owner.items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        inflater = LayoutInflater.from(owner.context);
        // A new row is inflated on each call, so each row gets its own new pair of listeners for
        // its position.
        convertView = inflater.inflate(R.layout.addresslistfortaxadapter, null);
        ((TextView) convertView.findViewById(R.id.tv01)).setText(ResponseParser.getField("SWJG_DM", owner.items.get(position)));
        ((TextView) convertView.findViewById(R.id.tv02)).setText(ResponseParser.getField("DH", owner.items.get(position)));
        ((TextView) convertView.findViewById(R.id.tv03)).setText(ResponseParser.getField("SWJG_MC", owner.items.get(position)));
        // The DH and SWJG_MC values shown above are read again so the button listeners can capture
        // them.
        String tel = ResponseParser.getField("DH", owner.items.get(position));
        String username = ResponseParser.getField("SWJG_MC", owner.items.get(position));
        Button smsBtn = (Button) convertView.findViewById(R.id.button1);
        Button callBtn = (Button) convertView.findViewById(R.id.button2);
        callBtn.setOnClickListener(new CallButtonListener(this, username, tel));
        smsBtn.setOnClickListener(new SendSmsButtonListener(this, username, tel));
        return convertView;
    }
}
