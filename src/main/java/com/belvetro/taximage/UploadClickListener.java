/*
 * Opens TaxImage_ElementList in upload mode for one detail row. The extras match
 * PreviewClickListener's except that type is "1", and both use request code 203. TaskAdapter hides
 * this button for tasks with status "02" or "04".
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class UploadClickListener implements View.OnClickListener {

    final TaskAdapter adapter;
    private final String taskNo;
    private final String typeCode;
    private final String typeName;

    UploadClickListener(TaskAdapter adapter, String taskNo, String typeCode, String typeName) {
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
        intent.putExtra("type", "1");
        intent.setClass(adapter.activity, TaxImage_ElementList.class);
        adapter.activity.startActivityForResult(intent, 203);
    }
}
