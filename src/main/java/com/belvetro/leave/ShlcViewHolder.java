/*
 * Holds the four TextViews of one ShlcAdapter row; they are found by id when the holder is built,
 * and the holder is stored as the row's tag so the row can be reused.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.TextView;

import com.welrozo.R;

class ShlcViewHolder {
        final QingXiuJia_SHlcActivity activity;

        public ShlcViewHolder(QingXiuJia_SHlcActivity activity,View view) {
            this.activity=activity;
            this.nameView = (TextView) view.findViewById(R.id.shrName);
            this.dateView = (TextView) view.findViewById(R.id.shrq);
            this.opinionView = (TextView) view.findViewById(R.id.shyj);
            this.resultView = (TextView) view.findViewById(R.id.shjg);
        }

        /**
         * The fields are package-private so that ShlcAdapter can reassign them on each getView.
         */
        TextView nameView;
        TextView dateView;
        TextView opinionView;
        TextView resultView;

    }
