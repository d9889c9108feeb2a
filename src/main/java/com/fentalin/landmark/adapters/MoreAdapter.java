/*
 * Lists menu entries. Each row shows the label from items with the icon at the same index of
 * iconIds drawn to its left. A tap reports the row's position to MoreItemClickListener. The value
 * stored under "hash_code" is read once in the constructor, and when it is empty, rows 2 and 6 are
 * hidden.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.utils.Singleton;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {

    Context context;
    List<String> items;
    /**
     * iconIds is indexed by the same position as items, so it needs at least as many entries, or
     * binding throws ArrayIndexOutOfBoundsException.
     */
    int iconIds[];
    MoreItemClickListener listener;
    String storedHashCode;

    public MoreAdapter(Context context, List<String> items, int[] iconIds, MoreItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.iconIds = iconIds;
        this.listener = listener;
        // Read once here, so a later change to the stored value only shows in a newly created
        // adapter.
        storedHashCode = Singleton.getInstance().getValue(context, "hash_code");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MoreViewHolder holder, final int position) {

        // When storedHashCode is non-empty this block is skipped and the row visibility is not set
        // here.
        if (TextUtils.isEmpty(storedHashCode)) {
            if (position == 2 || position == 6) {
                // Both the row layout and the extra view are set to GONE so the row takes no
                // space.
                holder.mainLayout.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
            } else {
                holder.mainLayout.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
            }
        }

        // A resource id of 0 means no drawable for top, right and bottom, and the left icon keeps
        // its intrinsic size.
        holder.itemNameTV.setCompoundDrawablesWithIntrinsicBounds(iconIds[position], 0, 0, 0);
        holder.itemNameTV.setText(items.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, not read again at tap time.
                listener.clickOnItem(position);
            }
        });
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.more_item_layout, parent, false);
        return new MoreViewHolder(view);
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemNameTV)
        TextView itemNameTV;
        @BindView(R.id.mainLayout)
        RelativeLayout mainLayout;
        @BindView(R.id.view)
        View view;

        public MoreViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface MoreItemClickListener {
        void clickOnItem(int position);
    }
}
