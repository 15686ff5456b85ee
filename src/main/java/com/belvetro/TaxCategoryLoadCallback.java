/*
 * Handles the load response for TaxCategoryActivity. It closes the progress dialog, then, for a
 * "100" response containing "OBJ", copies the RWS value of each of the first fifteen returned
 * items, in order, into item01Input through item15Input. Null or one-character results show the
 * network toast.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.List;

/** 加载结果回调：把返回条目的 RWS 值填入各输入框。 */
class TaxCategoryLoadCallback implements ResultCallback {
    final TaxCategoryActivity activity;

    TaxCategoryLoadCallback(TaxCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // Cancelled before the checks so the dialog closes on every path.
        activity.progressDialog.cancel();
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
                if (ResponseParser.getCode(result).equals("100")) {
                    // Only a response containing "OBJ" fills the fields; a "100" response without
                    // it, or any other code, leaves the inputs as they were and shows nothing.
                    if (result.contains("OBJ")) {
                        // Items map to inputs by position, item i to input i+1, so the list must
                        // hold at least fifteen items or get throws IndexOutOfBoundsException.
                        List<String> list = ResponseParser.getItems(result);
                        activity.item01Input.setText(ResponseParser.getXmlValue("RWS", list.get(0)));
                        activity.item02Input.setText(ResponseParser.getXmlValue("RWS", list.get(1)));
                        activity.item03Input.setText(ResponseParser.getXmlValue("RWS", list.get(2)));
                        activity.item04Input.setText(ResponseParser.getXmlValue("RWS", list.get(3)));
                        activity.item05Input.setText(ResponseParser.getXmlValue("RWS", list.get(4)));
                        activity.item06Input.setText(ResponseParser.getXmlValue("RWS", list.get(5)));
                        activity.item07Input.setText(ResponseParser.getXmlValue("RWS", list.get(6)));
                        activity.item08Input.setText(ResponseParser.getXmlValue("RWS", list.get(7)));
                        activity.item09Input.setText(ResponseParser.getXmlValue("RWS", list.get(8)));
                        activity.item10Input.setText(ResponseParser.getXmlValue("RWS", list.get(9)));
                        activity.item11Input.setText(ResponseParser.getXmlValue("RWS", list.get(10)));
                        activity.item12Input.setText(ResponseParser.getXmlValue("RWS", list.get(11)));
                        activity.item13Input.setText(ResponseParser.getXmlValue("RWS", list.get(12)));
                        activity.item14Input.setText(ResponseParser.getXmlValue("RWS", list.get(13)));
                        activity.item15Input.setText(ResponseParser.getXmlValue("RWS", list.get(14)));
                    }
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
}
