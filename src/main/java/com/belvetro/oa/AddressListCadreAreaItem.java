/*
 * Holds one child row's text in the area list, which the group click handler parses for its codes.
 */
package com.belvetro.oa;

class AddressListCadreAreaItem {
    private String text;
    final AddressList_Cadre_Area owner;

    AddressListCadreAreaItem(AddressList_Cadre_Area owner) {
        this.owner = owner;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
