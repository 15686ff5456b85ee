/*
 * Fills CompanyMsgDetilActivity from a message-detail response after dismissing the common dialog.
 * On code "100" it shows a reply button wired to ReplyClickListener when HFNR is empty, or shows
 * HFNR in a locked reply box otherwise. It then sets the five text views. When TPURL is present,
 * it starts an image load with a progress bar and makes the image open PicViewActivity on tap. A
 * null, empty, one-character, "fail" or non-"100" response only shows a toast.
 */
package com.belvetro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class CompanyMsgDetilLoadCallback implements ResultCallback {

    final CompanyMsgDetilActivity activity;

    CompanyMsgDetilLoadCallback(CompanyMsgDetilActivity activity) {
        this.activity = activity;
    }

    public void callBack(String httpResult) {
        // Dismissing is wrapped so that an exception there does not stop the response handling.
        try {
			activity.cancleCommonDialog();
        } catch (Exception e) {
        }
        if (httpResult == null || httpResult.equals("")) {

            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            return;
        } else if (httpResult.length() > 1) {

            if (httpResult.equals("fail")) {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ResponseParser.getCode(httpResult).equals("100")) {
				// With no HFNR text the user gets the reply button. Otherwise the existing reply
				// is shown read-only, with its edit background removed.
				if(ResponseParser.getField("HFNR", httpResult).length()==0){
					Button btn = (Button) activity.findViewById(R.id.btn_kfly);
					btn.setText(" 回 复 ");
					btn.setVisibility(View.VISIBLE);
					btn.setOnClickListener(new ReplyClickListener(this));
				}else {
					EditText replyEdit=(EditText) activity.findViewById(R.id.ed);
					replyEdit.setText(ResponseParser.getField("HFNR", httpResult));
					replyEdit.setEnabled(false);
					replyEdit.setBackgroundDrawable(null);
				}

				// An exception part-way through is swallowed, so any later fields and the image
				// stay unset with no message.
				try {
				ProgressBar pb = (ProgressBar)activity.findViewById(R.id.pro);
				activity.tv1View.setText(ResponseParser.getField("BT", httpResult));
				activity.tv2View.setText(ResponseParser.getField("NSRMC", httpResult));
				activity.tv3View.setText(ResponseParser.getField("NSRSBH", httpResult));
				activity.tv4View.setText(ResponseParser.getField("NR", httpResult));
				activity.tv5View.setText(ResponseParser.getField("SJ", httpResult));
				String imageUrl = ResponseParser.getField("TPURL", httpResult);
					if(ResponseParser.getField("TPURL", httpResult).length()!=0){
						// The bar is shown before displayImage starts; ImageLoadListener hides it
						// again when the load completes, fails or is cancelled.
						pb.setVisibility(View.VISIBLE);
						ImageView img = (ImageView)activity.findViewById(R.id.img);
						activity.imageLoader.displayImage(
								ResponseParser.getField("TPURL", httpResult), img, new ImageLoadListener(this, pb));
						img.setOnClickListener(new ImageClickListener(this, imageUrl));
					}else {
						pb.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            return;
        }
    }

}
