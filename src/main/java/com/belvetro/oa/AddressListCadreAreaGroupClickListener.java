/*
 * Handles taps on a group header of the owner's area list. It reads QX_DM, DS_DM and DS_MC from
 * the text of the group's first child and decides whether to let the list expand or to open the
 * department screen.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.selvotix.utils.ResponseParser;

import java.util.List;

class AddressListCadreAreaGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final AddressList_Cadre_Area owner;

    AddressListCadreAreaGroupClickListener(AddressList_Cadre_Area owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        // Both codes are read from child 0 only, so every group needs at least one child or get(0)
        // throws.
        String qxdm = ResponseParser.getValue("QX_DM", ((AddressListCadreAreaItem) ((List) owner.childrenByGroup.get(groupPosition)).get(0)).getText());
        String dsdm = ResponseParser.getValue("DS_DM", ((AddressListCadreAreaItem) ((List) owner.childrenByGroup.get(groupPosition)).get(0)).getText());

        // A real QX_DM (not empty and not the literal "null") returns false, so ExpandableListView
        // does its default expand or collapse.
        if (qxdm != null && !"".equals(qxdm) && !"null".equals(qxdm)) {
            return false;
        }
        // Only this fixed DS_DM code starts the department screen, with DS_DM and DS_MC sent as
        // qxdm and qxmc.
        if ("13700000000".equals(dsdm)) {
            String dsmc = ResponseParser.getValue("DS_MC", ((AddressListCadreAreaItem) ((List) owner.childrenByGroup.get(groupPosition)).get(0)).getText());
            Intent intent = new Intent();
            intent.putExtra("qxdm", dsdm);
            intent.putExtra("qxmc", dsmc);
            intent.setClass(owner.context, AddressList_Cadre_Department.class);
            owner.startActivity(intent);
        }
        // True consumes the click, so these groups never expand.
        return true;
    }
}
