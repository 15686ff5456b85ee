/*
 * Opens TaxImage_QuoteList for one detail row, with the row's type code, name, main id and BZ1
 * remark as extras. Unlike the preview and upload buttons, it starts the screen without asking for
 * a result. TaskAdapter makes this button invisible when the row's ZLSL is "0".
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class QuoteClickListener2 implements View.OnClickListener {

    final TaskAdapter adapter;
    private final String typeCode;
    private final String typeName;
    private final String mainId;
    private final String remark;

    QuoteClickListener2(TaskAdapter adapter, String typeCode, String typeName, String mainId, String remark) {
        this.adapter = adapter;
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.mainId = mainId;
        this.remark = remark;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("ZLYS_DM", typeCode);
        intent.putExtra("ZLYS_MC", typeName);
        intent.putExtra("MAINID", mainId);
        intent.putExtra("BZ1", remark);
        intent.setClass(adapter.activity, TaxImage_QuoteList.class);
        adapter.activity.startActivity(intent);
    }
}
