/*
 * Lists store branches, filling each row with a branch's name, address, telephone, email and
 * opening hours, and hiding the divider under the final row. Taps on the gallery icon, navigation
 * icon, telephone text, phone icon and email text are not acted on here. Each one passes the row's
 * position to the StoreListListener supplied at construction. The branch list is referenced, not
 * copied, so its size sets the row count directly.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.StoreListListener;
import com.fentalin.landmark.model.storelist.BranchesItem;

import java.util.List;

public class StoreListAdapterNew extends RecyclerView.Adapter<StoreListAdapterNew.StoreListViewHolder> {
    Context context;
    List<BranchesItem> branches;
    StoreListListener listener;

    public StoreListAdapterNew(Context context, List<BranchesItem> branchesItems, StoreListListener listener) {
        this.context = context;
        this.branches = branchesItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreListViewHolder holder, final int position) {
        BranchesItem item = branches.get(position);
        holder.addressTV.setText(item.getAddress());
        holder.telephoneTV.setText(item.getTelephone());
        holder.emailTV.setText(item.getEmail());
        holder.openingHoursTV.setText(item.getOpenHours());
        holder.branchName.setText(item.getBranchName());
        // no divider below the last item
        if(holder.getAdapterPosition()==branches.size()-1){
            // With 4 branches, only the row at adapter position 3 hides lastView.
            holder.lastView.setVisibility(View.GONE);
        }else{
            // Restored explicitly because a recycled holder may have been the last row before and
            // still have its divider hidden.
            holder.lastView.setVisibility(View.VISIBLE);
        }
        // All five listeners capture the bind-time position, and rebinding a recycled row replaces
        // them, so the position they report comes from the latest bind.
        holder.galleryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showBrancheImages(position);
            }
        });
        holder.navigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("TAG", "onClick: "+position);
                listener.navigateToStore(position);
            }
        });
        // The telephone text and the phone icon both call callManager, so either tap reaches the
        // same handler.
        holder.telephoneTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.callManager(position);
            }
        });
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.callManager(position);
            }
        });
        holder.emailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.mailToManager(position);
            }
        });
    }

    @NonNull
    @Override
    public StoreListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context; attachToRoot is false because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.store_item_layout, viewGroup, false);
        return new StoreListViewHolder(view);
    }

    public class StoreListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.navigationIcon)
        ImageView navigationIcon;
        @BindView(R.id.galleryIcon)
        ImageView galleryIcon;
        @BindView(R.id.phoneIcon)
        ImageView phoneIcon;
        @BindView(R.id.addressTV)
        TextView addressTV;
        @BindView(R.id.telephoneTV)
        TextView telephoneTV;
        @BindView(R.id.emailTV)
        TextView emailTV;
        @BindView(R.id.openingHoursTV)
        TextView openingHoursTV;
        @BindView(R.id.lastView)
        View lastView;
        @BindView(R.id.branchName)
        TextView branchName;

        public StoreListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
