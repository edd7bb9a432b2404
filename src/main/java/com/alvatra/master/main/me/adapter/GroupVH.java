/*
 * Holds the chapter header row of DownAdapter: the name text and the arrow image, which the
 * adapter sets to 0 degrees when expanded and -90 when collapsed.
 */
package com.alvatra.master.main.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatra.master.R;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

class GroupVH extends ExpandableAdapter.ViewHolder {
    View itemView;
    TextView tvName;
    ImageView arrowImage;

    GroupVH(View itemView) {
        super(itemView);
        this.itemView = itemView;
        tvName = itemView.findViewById(R.id.tvName);
        arrowImage = itemView.findViewById(R.id.arrowImage);
    }
}
