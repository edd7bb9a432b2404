/*
 * Holds the views of a section row whose content type is 4 or 5 in CourseAdapter: order, title,
 * description, label, and a state text found under id layout_select_state, whose text and
 * background CourseAdapter sets from the status.
 */
package com.alvatra.master.main.course.adapter;

import android.view.View;
import android.widget.TextView;

import com.alvatra.master.R;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

class ChildZuoYeVH extends ExpandableAdapter.ViewHolder {
    View itemView;
    TextView tvOrder;
    TextView tvTitle;
    TextView tvDescribe;
    TextView tvLabel;
    TextView tvState;

    ChildZuoYeVH(View itemView) {
        super(itemView);
        this.itemView = itemView;
        tvOrder = itemView.findViewById(R.id.tvOrder);
        tvLabel = itemView.findViewById(R.id.tvLabel);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDescribe = itemView.findViewById(R.id.tvDescribe);
        tvState = itemView.findViewById(R.id.layout_select_state);
    }
}
