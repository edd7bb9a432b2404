/*
 * Lists videos grouped by chapter in an expandable RecyclerView, reading groups and children
 * straight from the list passed to the constructor. Chapter headers show the name and an arrow
 * rotated by expand state. Each video row shows its name and total time. A tap on the row goes to
 * the ChildClick listener with the video's file path, and a tap on its delete icon goes to the
 * ChildDelete listener with its group and child indices.
 */
package com.alvatra.master.main.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatra.master.R;
import com.alvatra.master.model.DownLoadChapter;
import com.alvatra.master.model.VideoBaseData;

import java.util.List;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

public class DownAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    private final List<DownLoadChapter> data;
    private Context mContext;
    private ChildClick childClick;
    private ChildDelete childDelete;

    public DownAdapter(Context context, List<DownLoadChapter> zones) {
        mContext = context;
        data = zones;
    }

    @Override
    protected ViewHolder onCreateGroupViewHolder(final ViewGroup viewGroup, int viewType) {
        // Reuses the class list's header layout, so GroupVH finds the same tvName and arrowImage
        // ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_class_header, viewGroup, false);
        return new GroupVH(view);
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_downed_course, viewGroup, false);
        return new ChildVH(view);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A chapter whose video list is empty contributes only its header.
        return data.get(groupPosition).getList().size();
    }


    //加载
    @Override
    protected void onBindGroupViewHolder(ViewHolder holder, final int groupPosition, boolean expand, List<?> payloads) {
        DownLoadChapter classGroupData = data.get(groupPosition);
        // Payload binds are ignored. Only a full bind sets the text and the arrow angle: 0 degrees
        // when expanded and -90 when collapsed.
        if (payloads.isEmpty()) {
            if (holder instanceof GroupVH) {
                GroupVH groupVH = (GroupVH) holder;
                groupVH.tvName.setText(classGroupData.getChapterName());
                groupVH.arrowImage.setRotation(expand ? 0 : -90);
            }
        }
    }

    @Override
    protected void onGroupViewHolderExpandChange(ViewHolder holder, int groupPosition, long animDuration, final boolean expand) {
    }

    //加载
    @Override
    protected void onBindChildViewHolder(ViewHolder holder, final int groupPosition, final int childPosition, List<?> payloads) {
        final VideoBaseData childData = data.get(groupPosition).getList().get(childPosition);
        if (payloads.isEmpty()) {
            if (holder instanceof ChildVH) {
                ChildVH childVH = (ChildVH) holder;
                childVH.tvName.setText(childData.getName());
                childVH.tvAll.setText(childData.getAllTime());
                // The indices sent are the ones captured at the last bind of this row.
                childVH.imgDelete.setOnClickListener(view -> {
                    if (childDelete != null) {
                        childDelete.onClick(groupPosition,childPosition);
                    }
                });
                // The captured item supplies the path, so the tap refers to whatever this row was
                // bound to. Nothing happens if no listener is set.
                childVH.itemView.setOnClickListener(view -> {
                    if (childClick != null) {
                        childClick.onClick(childData.getFilePath());
                    }
                });
            }
        }
    }

    public void setOnClick(ChildClick click) {
        this.childClick = click;
    }

    public void setOnDelete(ChildDelete click) {
        this.childDelete = click;
    }

    public interface ChildClick {
        void onClick(String filePath);
    }

    /**
     * first is the group index and second is the child index within that group, as passed by the
     * delete icon's tap.
     */
    public interface ChildDelete {
        void onClick(int first,int second);
    }
}
