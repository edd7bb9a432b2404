/*
 * Holds a chapter header's views: the name text and the arrow image that CourseAdapter rotates to
 * show whether the group is expanded.
 */
package com.alvatra.master.main.course.adapter;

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
