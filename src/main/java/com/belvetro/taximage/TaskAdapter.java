/*
 * Builds one row view for each entry of TaxImage_TaskDetail.dataList, where each entry is a raw
 * record string read field by field through ResponseParser. A row shows the element name, status
 * name, position out of the server total, and the required and GPS flags. Its expand, take,
 * preview, upload, quote, album and video controls get listener objects that capture the row's
 * values when the view is built. A task status of "02" or "04" hides the capture and upload
 * controls, and any exception while filling a row finishes the activity.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * 稅務影像要素列表绑定
 */
class TaskAdapter extends BaseAdapter {

    final TaxImage_TaskDetail activity;

    TaskAdapter(TaxImage_TaskDetail activity) {
        this.activity = activity;
    }

    /**
     * This is fetched again from the activity on each getView call.
     */
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // The row count reads dataList live, so whoever changes the list must call
        // notifyDataSetChanged, as DetailCallBack does after appending rows.
        return activity.dataList.size();
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        inflater = LayoutInflater.from(activity);
        // A new view is inflated on every call and the recycled view argument is ignored. Each
        // row's listeners therefore match the record at that position, and expand state lives only
        // in the view instance.
        View contentView = inflater.inflate(R.layout.taximage_taskdetail_adapter, null);
        try {
            // 资料名称
            TextView itemName = (TextView) contentView.findViewById(R.id.tv_zlmc);
            // 资料状态
            TextView itemStatus = (TextView) contentView.findViewById(R.id.tv_zlzt);
            // 序号
            TextView itemNo = (TextView) contentView.findViewById(R.id.tv_xh);
            // 是否必填
            TextView itemRequired = (TextView) contentView.findViewById(R.id.tv_sfbt);
            // 是否需要GPS
            TextView itemGPS = (TextView) contentView.findViewById(R.id.tv_sfxygps);

            itemName.setText(ResponseParser.getValue("ZLYS_MC", activity.dataList.get(position)));
            itemStatus.setText(activity.getStatusName(ResponseParser.getValue("ZLZT", activity.dataList.get(position))));
            // RN is shown over the server total. For example, RN "3" with itemCount 45 gives
            // "3/45", and before totlecount has been parsed it shows "3/0".
            itemNo.setText(ResponseParser.getValue("RN", activity.dataList.get(position)) + "/" + activity.itemCount);
            // Only "Y" counts as required, and the same holds for GPS below. Any other value shows
            // the other label.
            String isRequired = ResponseParser.getValue("SFBX", activity.dataList.get(position));
            itemRequired.setText(isRequired.equals("Y") ? "必填":"非必填");
            String isGPS = ResponseParser.getValue("GPS", activity.dataList.get(position));
            itemGPS.setText(isGPS.equals("Y") ? "必须" : "非必须");

            int itemPos = position;
            // The button listeners get these values copied out of the record now. Later changes to
            // dataList do not alter the buttons of a row that is already built.
            final String typeCode = ResponseParser.getValue("ZLYS_DM", activity.dataList.get(itemPos));
            final String typeFlag = ResponseParser.getValue("YWZL_DM", activity.dataList.get(position));
            final String taskNo = ResponseParser.getValue("RWBH", activity.dataList.get(position));
            final String record = activity.dataList.get(position);
            final String typeName = ResponseParser.getValue("ZLYS_MC", activity.dataList.get(position));
            final LinearLayout expandView = (LinearLayout) contentView.findViewById(R.id.ll_top);
            LinearLayout expandDetailView = (LinearLayout) contentView.findViewById(R.id.ll_bottom);
            ImageView expandPoint = (ImageView) contentView.findViewById(R.id.iv_point);
            expandView.setOnClickListener(new ExpandClickListener(this, expandDetailView, position, expandPoint));

            Button takePictureButton = (Button) contentView.findViewById(R.id.btn_take);
            takePictureButton.setOnClickListener(new TakePictureClickListener(this, taskNo, record));

            Button pictureButton = (Button) contentView.findViewById(R.id.btn_preview);
            pictureButton.setOnClickListener(new PreviewClickListener(this, taskNo, typeCode, typeName));

            Button uploadButton = (Button) contentView.findViewById(R.id.btn_upload);
            uploadButton.setOnClickListener(new UploadClickListener(this, taskNo, typeCode, typeName));

            String itemCount = ResponseParser.getValue("ZLSL", activity.dataList.get(position));
            String mainId = ResponseParser.getValue("MAINID", activity.dataList.get(position));
            String remark = ResponseParser.getValue("BZ1", activity.dataList.get(position));
            final Button quoteButton = (Button) contentView.findViewById(R.id.btn_quote);

            if (itemCount.equals("0")) {
                // 资料数量为0时，此按钮隐藏
                quoteButton.setVisibility(View.INVISIBLE);
            }
            // The listener is attached even when the button is hidden. INVISIBLE keeps the
            // button's space in the layout.
            quoteButton.setOnClickListener(new QuoteClickListener2(this, typeCode, typeName, mainId, remark));

            Button albumButton = (Button) contentView.findViewById(R.id.btn_album);
            albumButton.setOnClickListener(new AlbumClickListener(this, record, typeCode, mainId));

            Button takeVideoButton = (Button) contentView.findViewById(R.id.btn_takeVideo);
            takeVideoButton.setOnClickListener(new TakeVideoClickListener(this, record));
            if (AppConfig.taskStatus.equals("02")
                    || AppConfig.taskStatus.equals("04")) {
                // 已提交或已通过审核的任务不允许拍摄及上传
                takePictureButton.setVisibility(View.GONE);
                uploadButton.setVisibility(View.GONE);
                // The quote, album and video buttons use INVISIBLE, so they keep their space,
                // while the take and upload buttons use GONE and collapse. The preview button
                // stays usable.
                quoteButton.setVisibility(View.INVISIBLE);
                albumButton.setVisibility(View.INVISIBLE);
                takeVideoButton.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any exception while binding, such as a missing view id or a field missing from the
            // record, closes the whole detail screen. The half-filled view is still returned.
            activity.finish();
        }
        return contentView;
    }
}
