/*
 * Opens TaxImage_ElementList in preview mode for one detail row. The extras are the row's task
 * number, type code and name, plus type "2", where UploadClickListener sends "1".
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class PreviewClickListener implements View.OnClickListener {

    final TaskAdapter adapter;
    private final String taskNo;
    private final String typeCode;
    private final String typeName;

    PreviewClickListener(TaskAdapter adapter, String taskNo, String typeCode, String typeName) {
        this.adapter = adapter;
        this.taskNo = taskNo;
        this.typeCode = typeCode;
        this.typeName = typeName;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent();
        intent.putExtra("RWBH", taskNo);
        intent.putExtra("ZLYS_DM", typeCode);
        intent.putExtra("ZLYS_MC", typeName);
        intent.putExtra("type", "2");
        intent.setClass(adapter.activity, TaxImage_ElementList.class);
        // Request code 203 is the same one UploadClickListener uses. The returning result code
        // alone therefore does not say which of the two buttons opened the list.
        adapter.activity.startActivityForResult(intent, 203);
    }
}
