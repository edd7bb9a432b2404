/*
 * Feeds an expandable RecyclerView with phases as groups and their content items as children. All
 * of them are read from the list handed to the constructor, which the adapter keeps by reference
 * and reads on each call. Group rows show the phase name and an arrow rotated by expand state.
 * Each child row gets one of two layouts through getChildItemViewType, and both layouts forward
 * taps to the listener set with setOnClick.
 */
package com.alvatra.master.main.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvatra.master.R;
import com.alvatra.master.model.ClassChildData;
import com.alvatra.master.model.ClassGroupData;
import com.sellario.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

public class ClassAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    private final List<ClassGroupData> data;
    private Context mContext;
    private ChildClick childClick;
    /**
     * View type ids for the two child layouts. getChildItemViewType returns them, and
     * onCreateChildViewHolder maps -2 to the ChildZuoYeVH layout and any other value to ChildVH.
     */
    private final static int CHILD_ITEM = -1;
    private final static int CHILD_ZUO_YE_ITEM = -2;

    public ClassAdapter(Context context, List<ClassGroupData> zones) {
        mContext = context;
        data = zones;
    }

    @Override
    protected ViewHolder onCreateGroupViewHolder(final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_class_header, viewGroup, false);
        return new GroupVH(view);
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(final ViewGroup viewGroup, int viewType) {
        if (viewType == CHILD_ZUO_YE_ITEM) {
            View viewChild = LayoutInflater.from(mContext).inflate(R.layout.layout_item_course_child_zuoye, viewGroup, false);
            return new ChildZuoYeVH(viewChild);
        } else {
            View viewChild = LayoutInflater.from(mContext).inflate(R.layout.layout_item_class_child, viewGroup, false);
            return new ChildVH(viewChild);
        }
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // The layout is chosen per item: data type 2 or 6 selects ChildZuoYeVH, and every other
        // value selects the plain ChildVH.
        ClassChildData childData = data.get(groupPosition).getContents().get(childPosition);
        if (childData.getDataType() == 2 || childData.getDataType() == 6) {
            return CHILD_ZUO_YE_ITEM;
        } else {
            return CHILD_ITEM;
        }
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The child count is the size of the group's contents list, so a group with no contents
        // shows only its header.
        return data.get(groupPosition).getContents().size();
    }


    @Override
    protected void onBindGroupViewHolder(ViewHolder holder, final int groupPosition, boolean expand, List<?> payloads) {
        ClassGroupData classGroupData = data.get(groupPosition);
        // Only full binds fill the row; a bind that carries payloads changes nothing.
        if (payloads.isEmpty()) {
            if (holder instanceof GroupVH) {
                GroupVH groupVH = (GroupVH) holder;
                groupVH.tvName.setText(classGroupData.getPhaseName());
                // The arrow is at 0 degrees when expanded and -90 when collapsed. It is set only
                // here, since onGroupViewHolderExpandChange does nothing.
                groupVH.arrowImage.setRotation(expand ? 0 : -90);
            }
        }
    }

    @Override
    protected void onGroupViewHolderExpandChange(ViewHolder holder, int groupPosition, long animDuration, final boolean expand) {
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder holder, final int groupPosition, final int childPosition, List<?> payloads) {
        final ClassChildData childData = data.get(groupPosition).getContents().get(childPosition);
        if (payloads.isEmpty()) {
            if (holder instanceof ChildVH) {
                ChildVH childVH = (ChildVH) holder;
                // Numbering is 1-based within the group: childPosition 0 shows 1.
                childVH.tvOrder.setText(childPosition + 1 + "");
                childVH.tvTitle.setText(childData.getContentName());
                childVH.tvDescribe.setText(childData.getStartTimeStr() + " - " + childData.getEndTimeStr());
                // Data type 0 always reads 查看. Otherwise finish status 1 reads 去完成 and any other
                // status reads 已完成. The colour depends only on finish status, so a type 0 item
                // with status 1 still gets c_33.
                childVH.tvState.setText(childData.getDataType() == 0 ? "查看" :
                        (childData.getFinishStatus() == 1 ? "去完成" : "已完成"));
                childVH.tvState.setTextColor(ContextCompat.getColor(mContext, childData.getFinishStatus() == 1 ? R.color.c_33 : R.color.c_059f65));
                // The lambda keeps the bound positions and looks the group's contents up again on
                // tap. It hands the listener the index and the whole list of that group.
                childVH.itemView.setOnClickListener(view -> {
                    if (childClick != null) {
                        childClick.onClick(childPosition, data.get(groupPosition).getContents());
                    }
                });
            }else if (holder instanceof ChildZuoYeVH){
                ChildZuoYeVH childVH = (ChildZuoYeVH) holder;
                childVH.tvOrder.setText(childPosition + 1 + "");
                childVH.tvTitle.setText(childData.getContentName());
                // Type 6 rows are labelled 作业 and type 2 rows 练习. In both, only finish status 2
                // counts as done and gets the shared already-complete background.
                if (childData.getDataType() == 6){
                    childVH.tvDescribe.setText("作业");
                    if (childData.getFinishStatus() != 2){
                        childVH.tvState.setText("去完成");
                        childVH.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_no_start));
                    }else{
                        childVH.tvState.setText("已完成");
                        childVH.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_already_complete));
                    }
                }else {
                    childVH.tvDescribe.setText("练习");
                    if (childData.getFinishStatus() != 2){
                        childVH.tvState.setText("去考试");
                        childVH.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_theme));
                    }else{
                        childVH.tvState.setText("已考试");
                        childVH.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_already_complete));
                    }
                }
                childVH.itemView.setOnClickListener(view -> {
                    if (childClick != null) {
                        childClick.onClick(childPosition, data.get(groupPosition).getContents());
                    }
                });
            }
        }
    }

    /**
     * With a null listener, taps do nothing, because both click lambdas check for it.
     */
    public void setOnClick(ChildClick click) {
        this.childClick = click;
    }

    public interface ChildClick {
        void onClick(int position, ArrayList<ClassChildData> contents);
    }
}
