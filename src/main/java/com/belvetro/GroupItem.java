/*
 * Holds one service hall group for the queue search list: a display name, and the code used to
 * match that hall's rows.
 */
package com.belvetro;

class GroupItem {

    final DtpdqkcxMain main;

    GroupItem(DtpdqkcxMain main) {
        this.main = main;
    }

    private String name;

    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
