/*
 * Draws a scale of 101 ticks, one row per value from 0 to 100. Each row shows one of four tick
 * lengths chosen by its position, and may show a marker when it sits at one chosen value. No data
 * list is held: the row count is fixed, and the only state is the position to mark, set at
 * construction.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;

public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {
    Context context;
    /**
     * Compared with each row's position; a value outside 0 to 100, such as -1, makes no row's tier
     * marker visible.
     */
    int highlightPosition;

    public ViewAdapter(Context context,int pos) {
        this.context = context;
        this.highlightPosition=pos;
    }

    @Override
    public int getItemCount() {
        // Fixed at 101 so that positions run from 0 to 100 inclusive.
        return 101;
    }

    // scale ticks: long at 0/50/100, middle at 25/75, short every 5, very short otherwise
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every branch sets all four layouts because rows are recycled: a row last bound at 50 as
        // a long tick may be rebound at 7 and must drop the long layout.
        if (position == 0 || position == 50 || position == 100) {
            holder.longLineLayout.setVisibility(View.VISIBLE);
            holder.shortLineLayout.setVisibility(View.GONE);
            holder.middleLineLayout.setVisibility(View.GONE);
            holder.veryShortLineLayout.setVisibility(View.GONE);
            // Only the chosen tier's marker is set; the other three markers keep whatever state
            // earlier binds gave them.
            if(position==highlightPosition){
                holder.firstSolidLong.setVisibility(View.VISIBLE);
            }else{
                holder.firstSolidLong.setVisibility(View.GONE);
            }
        } else if(position==25 || position==75){
            holder.longLineLayout.setVisibility(View.GONE);
            holder.shortLineLayout.setVisibility(View.GONE);
            holder.middleLineLayout.setVisibility(View.VISIBLE);
            holder.veryShortLineLayout.setVisibility(View.GONE);
            if(position==highlightPosition){
                holder.firstSolidMiddle.setVisibility(View.VISIBLE);
            }else{
                holder.firstSolidMiddle.setVisibility(View.GONE);
            }
        }else if(position==5 ||position==10 ||position==15 ||position==20 ||position==30 || position==35 ||position==40 ||
                position==45 ||position==55 ||position==60 ||position==65 ||position==70 ||position==80 || position==85 ||
                position==90 ||position==95){
            // Reached by the sixteen multiples of 5 other than 0, 25, 50, 75 and 100.
            holder.longLineLayout.setVisibility(View.GONE);
            holder.shortLineLayout.setVisibility(View.VISIBLE);
            holder.middleLineLayout.setVisibility(View.GONE);
            holder.veryShortLineLayout.setVisibility(View.GONE);
            if(position==highlightPosition){
                holder.firstSolidShort.setVisibility(View.VISIBLE);
            }else{
                holder.firstSolidShort.setVisibility(View.GONE);
            }
        } else {
            // Every remaining position, such as 7 or 99, is a very short tick; with
            // highlightPosition 7, row 7 shows firstSolidVeryShort.
            holder.longLineLayout.setVisibility(View.GONE);
            holder.shortLineLayout.setVisibility(View.GONE);
            holder.middleLineLayout.setVisibility(View.GONE);
            holder.veryShortLineLayout.setVisibility(View.VISIBLE);
            if(position==highlightPosition){
                holder.firstSolidVeryShort.setVisibility(View.VISIBLE);
            }else{
                holder.firstSolidVeryShort.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Declared static, so a holder keeps no reference to the enclosing adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.longLineLayout)
        RelativeLayout longLineLayout;
        @BindView(R.id.middleLineLayout)
        RelativeLayout middleLineLayout;
        @BindView(R.id.shortLineLayout)
        RelativeLayout shortLineLayout;
        @BindView(R.id.veryShortLineLayout)
        RelativeLayout veryShortLineLayout;
        @BindView(R.id.firstSolidLong)
        View firstSolidLong;
        @BindView(R.id.firstSolidShort)
       View firstSolidShort;
        @BindView(R.id.firstSolidMiddle)
        View firstSolidMiddle;
        @BindView(R.id.firstSolidVeryShort)
       View firstSolidVeryShort;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
