/*
 * Binds a two-level expandable list of course chapters, each with its sections, on the
 * ExpandableAdapter base from the expandablerecyclerview library. Counts and items are read live
 * from the list passed in. Sections of content type 4 or 5 get a separate row layout with a status
 * badge, and all others get the standard row with progress text and a try tag. A click on a row
 * goes to the ChildClick listener with the child index and its chapter.
 */
package com.alvatra.master.main.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatra.master.R;
import com.alvatra.master.model.CourseChildData;
import com.alvatra.master.model.CourseGroupData;
import com.sellario.library.utils.CommonUtils;
import com.sellario.library.utils.JudgeUtil;

import java.util.List;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

public class CourseAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
    /**
     * Held by reference: every count and bind reads it directly, so a change to it shows only
     * after the adapter is notified.
     */
    private final List<CourseGroupData>  data;
    private Context mContext;
    /**
     * Child view type ids; onCreateChildViewHolder picks the layout from these values.
     */
    private static final int CHILD_ITEM = -1;
    private static final int CHILD_ZUO_YE_ITEM = -2;
    private ChildClick childClick;

    /**
     * When true, hides the try tag on every standard row; set through setBuySTate and applied on
     * the next bind.
     */
    private boolean isBuy = false;

    public void setBuySTate(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public CourseAdapter(Context context, List<CourseGroupData> zones) {
        this.mContext  = context;
        this.data = zones;
    }
    @Override
    protected ViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_class_header, viewGroup, false);
        return new GroupVH(itemView);
    }
    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        View itemView;
        // Any type other than CHILD_ZUO_YE_ITEM falls through to the standard layout.
        if (i == CHILD_ZUO_YE_ITEM) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_course_child_zuoye, viewGroup, false);
            return new ChildZuoYeVH(itemView);
        }
        itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_course_child, viewGroup, false);
        return new ChildVH(itemView);
    }
    @Override
    public int getChildItemViewType(int group, int i) {
        // Content type 4 or 5 selects the other row: a section of type 5 gets CHILD_ZUO_YE_ITEM,
        // and one of type 1 gets CHILD_ITEM.
        if (data.get(group).getSections().get(i).getContentType() == 4 || data.get(group).getSections().get(i).getContentType() == 5) {
            return CHILD_ZUO_YE_ITEM;
        }
        return CHILD_ITEM;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }
    @Override
    public int getChildCount(int group) {
        return data.get(group).getSections().size();
    }

    @Override
    protected void onBindChildViewHolder(final ViewHolder holder, final int groupPosition, final int childPosition, List<?> payloads) {
        final CourseChildData item = data.get(groupPosition).getSections().get(childPosition);
        // A non-empty payload means a partial update, which is not handled here, so the row keeps
        // its current content.
        if (!payloads.isEmpty()) return;
        // Stores the child index on the item itself each time it is bound.
        item.setItemPosition(childPosition);
        if (holder instanceof ChildVH) {
            ChildVH vh = (ChildVH) holder;
            // Shows a 1-based order number, so child 0 reads 1.
            vh.tvOrder.setText((childPosition + 1) + "");
            vh.tvTitle.setText(item.getSectionName());
            String text1 = "";
            // Each part of the description is added only when valid and is followed by two tabs:
            // with progress "50%", no duration and 3 learners, the text is "50%\t\t3人学过".
            if (JudgeUtil.INSTANCE.valid(item.getStudyProgressDesc())) {
                text1 = item.getStudyProgressDesc() + "\t\t";
            }
            String text2 = "";
            if (JudgeUtil.INSTANCE.valid(item.getVideoTotalTimeStr())) {
                text2 = item.getVideoTotalTimeStr() + "\t\t";
            }
            vh.tvDescribe.setText(text1 + text2 + item.getLearnedCount() + "人学过");
            // The label is hidden only when the status is 1.
            vh.tvLabel.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);
            // The try tag shows only for sections with canTryView 1 while isBuy is false.
            vh.imgTry.setVisibility(item.getCanTryView() == 1 && !isBuy ? View.VISIBLE : View.GONE);
            // The listener gets the child index and the whole chapter, not the section object.
            vh.itemView.setOnClickListener(v -> {
                if (childClick != null) {
                    childClick.onClick(childPosition,data.get(groupPosition));
                }
            });
        } else if (holder instanceof ChildZuoYeVH) {
            ChildZuoYeVH vh = (ChildZuoYeVH) holder;
            vh.tvOrder.setText((childPosition + 1) + "");
            vh.tvTitle.setText(item.getSectionName());
            // Type 4 shows the homework wording, with status 2 as in progress, 3 as completed and
            // any other as not started; any other type in this holder shows the practice wording,
            // with status 3 as already taken.
            if (item.getContentType() == 4 ) {
                vh.tvDescribe.setText("作业");
                if (item.getStatus() != 3) {
                    vh.tvState.setText(item.getStatus() == 2 ? "进行中" : "未开始");
                    vh.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_no_start));
                } else {
                    vh.tvState.setText("已完成");
                    vh.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_already_complete));
                }
            } else {
                vh.tvDescribe.setText("练习");
                if (item.getStatus() != 3) {
                    vh.tvState.setText("去考试");
                    vh.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_theme));
                } else {
                    vh.tvState.setText("已考试");
                    vh.tvState.setBackground(CommonUtils.INSTANCE.getDrawable(R.drawable.bg_gradient_already_complete));
                }
            }
            vh.itemView.setOnClickListener(v -> {
                if (childClick != null) {
                    childClick.onClick(childPosition,data.get(groupPosition));
                }
            });
        }
    }
    @Override
    protected void onBindGroupViewHolder(final ViewHolder holder, int groupPosition, boolean expand, List<?> payloads) {
        CourseGroupData group = this.data.get(groupPosition);
        // Group rows are bound only on a full rebind, which also stores the chapter index on the
        // group data.
        if (payloads.isEmpty()) if (holder instanceof GroupVH) {
            group.setChapterPosition(groupPosition);
            GroupVH vh = (GroupVH) holder;
            vh.tvName.setText(group.getChapterName());
            // Rotation is 0 when the group is expanded and -90 when collapsed; it is set only
            // during bind.
            vh.arrowImage.setRotation(expand?0:-90);
        }
    }
    @Override
    protected void onGroupViewHolderExpandChange(ViewHolder holder, int groupPosition, long animDuration, boolean expand) {

    }

    /**
     * Callback for section clicks, which receives the section's index within its chapter and that
     * chapter's data.
     */
    public interface ChildClick {
        void onClick(int position, CourseGroupData data);
    }

    public void setOnClick(ChildClick childClick) {
        this.childClick = childClick;
    }
}
