/*
 * Holds the views of a standard section row (order, title, description, label, and the
 * imgTryAndLook view as a TextView), each found once by id so CourseAdapter can bind them
 * directly.
 */
package com.alvatra.master.main.course.adapter;

import android.view.View;
import android.widget.TextView;

import com.alvatra.master.R;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

class ChildVH extends ExpandableAdapter.ViewHolder {
    View itemView;
    TextView tvOrder;
    TextView tvTitle;
    TextView tvDescribe;
    TextView imgTry;
    TextView tvLabel;

    ChildVH(View itemView) {
        super(itemView);
        this.itemView = itemView;
        tvOrder = itemView.findViewById(R.id.tvOrder);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDescribe = itemView.findViewById(R.id.tvDescribe);
        tvLabel = itemView.findViewById(R.id.tvLabel);
        imgTry = itemView.findViewById(R.id.imgTryAndLook);
    }
}
