/*
 * Shows a list of branch images. Each row loads one BranchImagesItem's image URL with Picasso into
 * its ImageView. The loader image is hidden once that load succeeds. A tap passes the row's
 * current position to the GalleryListener. The list is stored as passed in, so the row count
 * follows the caller's list.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.GalleryListener;
import com.fentalin.landmark.model.storelist.BranchImagesItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.StoreListViewHolder> {

    Context context;
    List<BranchImagesItem> items;
    GalleryListener listener;

    public GalleryAdapter(Context context, List<BranchImagesItem> items, GalleryListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreListViewHolder holder, final int position) {
        // position comes from the RecyclerView and lies in 0..getItemCount()-1.
        BranchImagesItem item = items.get(position);

        try {
            Picasso.with(context)
                    .load(item.getImageUrl())
                    .into(holder.storeImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The loader is hidden only on success, because onError does nothing,
                            // so a failed load leaves it showing.
                            if (holder.loader != null) {
                                holder.loader.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } catch (Exception e) {
            e.toString();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading getAdapterPosition at tap time, rather than the position captured at
                // bind time, keeps the index right after items are inserted or removed above this
                // row.
                listener.zoomImage(holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public StoreListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.gallery_item, parent, false);
        return new StoreListViewHolder(view);
    }

    public class StoreListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storeImage)
        ImageView storeImage;
        @BindView(R.id.loader)
        ImageView loader;

        public StoreListViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields from this view, so storeImage and loader
            // are set once the constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
