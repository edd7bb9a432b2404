/*
 * Caches the video row views for DownAdapter: the name text, the total-time text and the delete
 * icon. The tvAll id is resolved through the library's R class, the other two through the app's.
 */
package com.alvatra.master.main.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellario.library.R;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

class ChildVH extends ExpandableAdapter.ViewHolder {

    View itemView;
    TextView tvName;
    TextView tvAll;
    ImageView imgDelete;

    ChildVH(View itemView) {
        super(itemView);
        this.itemView = itemView;
        tvName = itemView.findViewById(com.alvatra.master.R.id.tvName);
        tvAll = itemView.findViewById(R.id.tvAll);
        imgDelete = itemView.findViewById(com.alvatra.master.R.id.imgDelete);
    }
}
