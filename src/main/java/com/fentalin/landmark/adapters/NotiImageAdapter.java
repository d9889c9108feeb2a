/*
 * Shows a list of image URLs as RecyclerView rows. Each non-empty URL is loaded into its row with
 * Picasso, and rows whose URL is empty are hidden. Tapping an image opens a slideshow dialog fed
 * with Image objects that are built once from the same URLs. The activity is kept for two uses: as
 * Picasso's context and for its support fragment manager, which shows the dialog.
 */
package com.fentalin.landmark.adapters;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.utils.Image;
import com.fentalin.landmark.utils.SlideshowDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NotiImageAdapter extends RecyclerView.Adapter<NotiImageAdapter.ViewHolder> {
    private static final String TAG = "NotiImageAdapter";
    /**
     * Drives the row count and the URL loaded for each row.
     */
    private ArrayList<String> imageUrls;
    /**
     * Has the same order and length as imageUrls had at construction time, and is passed whole to
     * the slideshow.
     */
    private ArrayList<Image> images;
    FragmentActivity activity;
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Builds a parallel list of Image objects, one per URL and in the same order, each with the
     * URL as its large form. The images list is built only here, so later changes to imageUrls
     * do not reach it.
     */
    public NotiImageAdapter(FragmentActivity activity, List<String> imageUrls) {
        this.activity = activity;
        // The caller must pass an ArrayList; any other List implementation makes this cast throw
        // ClassCastException.
        this.imageUrls = (ArrayList<String>) imageUrls;

        images = new ArrayList<>();
        for (int i = 0; i < this.imageUrls.size(); i++) {
            Image image = new Image();
            image.setLarge(this.imageUrls.get(i));
            images.add(image);
        }
    }

    @Override
    public int getItemCount() {
        Log.e("nsize", String.valueOf(imageUrls.size()));
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: " + imageUrls.get(position));

        // An empty or null URL collapses the row with GONE. Setting VISIBLE in the other branch
        // matters because a recycled holder may still be collapsed from an earlier bind.
        if (!TextUtils.isEmpty(imageUrls.get(position))) {
            holder.mainLayout.setVisibility(View.VISIBLE);
            Picasso.with(activity).load(imageUrls.get(position)).into(holder.image);
        } else {
            holder.mainLayout.setVisibility(View.GONE);
        }
        // A new listener is set on every bind. It ignores position and passes the full image list
        // with start index 0, under the keys "images" and "position".
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("images", images);
                bundle.putInt("position", 0);
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                newFragment.setArguments(bundle);
                newFragment.show(ft, "slideshow");
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself. The parent is
        // still given so the layout's params resolve.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);

        return new ViewHolder(v);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.main_Layout)
        LinearLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills image and mainLayout from the item view; onBindViewHolder relies on both being
            // set.
            ButterKnife.bind(this, itemView);
        }
    }
}
