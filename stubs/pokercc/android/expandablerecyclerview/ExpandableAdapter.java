/* Stand-in for pokercc ExpandableRecyclerView (not served here): lays groups and the children of expanded
 * groups out as one flat list, asks the subclass to create and bind group and child holders, and toggles a
 * group when its row is tapped (reporting onGroupViewHolderExpandChange). Group rows use view type 1,
 * child rows the (negative) getChildItemViewType. */
package pokercc.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int GROUP_TYPE = 1;
    private static final long ANIM_DURATION = 300;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final Set<Integer> expanded = new HashSet<>();
    private boolean enableAnimation = true;

    protected abstract VH onCreateGroupViewHolder(ViewGroup viewGroup, int viewType);

    protected abstract VH onCreateChildViewHolder(ViewGroup viewGroup, int viewType);

    protected abstract void onBindGroupViewHolder(VH holder, int groupPosition, boolean expand, List<?> payloads);

    protected abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, List<?> payloads);

    protected abstract void onGroupViewHolderExpandChange(VH holder, int groupPosition, long animDuration, boolean expand);

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    /** Child view types must be negative. */
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return -1;
    }

    public boolean isEnableAnimation() {
        return enableAnimation;
    }

    public void setEnableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
    }

    public void expandAllGroup() {
        for (int g = 0; g < getGroupCount(); g++) expanded.add(g);
        notifyDataSetChanged();
    }

    private boolean isExpand(int group) {
        return expanded.contains(group);
    }

    /** {group, child} for a flat position; child is -1 for a group row. */
    private int[] locate(int position) {
        int p = 0;
        int groups = getGroupCount();
        for (int g = 0; g < groups; g++) {
            if (p == position) return new int[]{g, -1};
            p++;
            if (isExpand(g)) {
                int children = getChildCount(g);
                if (position < p + children) return new int[]{g, position - p};
                p += children;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private int groupFlatPosition(int group) {
        int p = 0;
        for (int g = 0; g < group; g++) {
            p++;
            if (isExpand(g)) p += getChildCount(g);
        }
        return p;
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        int groups = getGroupCount();
        for (int g = 0; g < groups; g++) {
            count++;
            if (isExpand(g)) count += getChildCount(g);
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? GROUP_TYPE : getChildItemViewType(at[0], at[1]);
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType < 0) return onCreateChildViewHolder(parent, viewType);
        final VH holder = onCreateGroupViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            int group = locate(position)[0];
            toggle(holder, group);
        });
        return holder;
    }

    private void toggle(VH holder, int group) {
        int flat = groupFlatPosition(group);
        int children = getChildCount(group);
        boolean expand = !isExpand(group);
        if (expand) {
            expanded.add(group);
            notifyItemRangeInserted(flat + 1, children);
        } else {
            expanded.remove(group);
            notifyItemRangeRemoved(flat + 1, children);
        }
        onGroupViewHolderExpandChange(holder, group, enableAnimation ? ANIM_DURATION : 0, expand);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        bind(holder, position, java.util.Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        bind(holder, position, payloads);
    }

    private void bind(VH holder, int position, List<?> payloads) {
        int[] at = locate(position);
        if (at[1] < 0) onBindGroupViewHolder(holder, at[0], isExpand(at[0]), payloads);
        else onBindChildViewHolder(holder, at[0], at[1], payloads);
    }
}
