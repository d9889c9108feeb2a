/*
 * Lists benefit points as plain strings in a RecyclerView and reports taps to a listener. Each row
 * inflates benefits_item, and its holder binds pointTV through ButterKnife. Binding sets the
 * string at that position and puts a click handler on the whole row.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;

import java.util.List;

public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.BenefitsViewHolder> {
    List<String>points;
    Context context;
    BebefitsPointClickListener clickListener;
    public BenefitsAdapter(Context context, List<String>points,BebefitsPointClickListener clickListener) {
        this.context = context;
        this.points = points;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitsViewHolder holder, int position) {
        holder.pointTV.setText(points.get(position));
        // The handler is replaced on each bind. The callback carries no position or text, so the
        // listener learns only that some point was tapped. If the constructor was given a null
        // listener, the failure shows up only when a row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickBenefitsPoint();
            }
        });
    }

    @NonNull
    @Override
    public BenefitsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.benefits_item, viewGroup,false);
        return new BenefitsViewHolder(view);
    }

    public class BenefitsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pointTV)
        TextView pointTV;
        public BenefitsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BebefitsPointClickListener {
        void onClickBenefitsPoint();
    }
}
