/*
 * Holds one child row of ClassAdapter for data types 2 and 6. It looks up the row's order, label,
 * title, description and state views once so that binding can reuse them.
 */
package com.alvatra.master.main.exam.adapter;

import android.view.View;
import android.widget.TextView;

import com.alvatra.master.R;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

class ChildZuoYeVH extends ExpandableAdapter.ViewHolder {

    View itemView;
    TextView tvTitle;
    TextView tvOrder;
    TextView tvLabel;
    TextView tvDescribe;
    TextView tvState;

    ChildZuoYeVH(View itemView) {
        super(itemView);
        this.itemView = itemView;
        tvOrder = itemView.findViewById(R.id.tvOrder);
        tvLabel = itemView.findViewById(R.id.tvLabel);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDescribe = itemView.findViewById(R.id.tvDescribe);
        tvState = itemView.findViewById(R.id.tvState);
    }
}
