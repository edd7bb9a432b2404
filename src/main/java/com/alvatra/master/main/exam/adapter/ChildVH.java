/*
 * Holds one plain child row of ClassAdapter, used for every data type other than 2 and 6. The
 * order, title, description and state views are looked up once here, so binding only sets their
 * content.
 */
package com.alvatra.master.main.exam.adapter;

import android.view.View;
import android.widget.TextView;

import com.alvatra.master.R;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

class ChildVH extends ExpandableAdapter.ViewHolder {

    View itemView;
    TextView tvTitle;
    TextView tvOrder;
    TextView tvDescribe;
    TextView tvState;

    ChildVH(View itemView) {
        super(itemView);
        this.itemView = itemView;
        tvOrder = itemView.findViewById(R.id.tvOrder);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDescribe = itemView.findViewById(R.id.tvDescribe);
        tvState = itemView.findViewById(R.id.tvState);
    }
}
