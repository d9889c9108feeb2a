/*
 * Shows up to twenty user stories. Each row holds the user's display name, a round profile photo
 * loaded through Glide, and a progress bar that is visible while that photo loads. The list given
 * at construction is read directly on every count and bind, so changes to it show only after the
 * owner notifies the adapter. Tapping a row opens StoryActivity with the row's position as the
 * "storyNumber" extra.
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fentalin.landmark.R;
import com.fentalin.landmark.story.models.ResponseItem;
import com.fentalin.landmark.utils.TouchableRelativeLayout;
import com.fentalin.landmark.view.activity.StoryActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    /**
     * The caller's list itself is kept, not a copy.
     */
    private List<ResponseItem> responseItems;
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.plus_icon)
        ImageView plusIcon;
        @BindView(R.id.image)
        CircleImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.relLayout1)
        TouchableRelativeLayout layout;
        @BindView(R.id.story_upload_progress_bar)
        ProgressBar storyUploadProgressBar;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public RecyclerAdapter(List<ResponseItem> userStories, Context context) {
        responseItems = userStories;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at 20: a list of 35 stories gives 20 rows, and a list of 7 gives 7. Bound
        // positions therefore stay below both 20 and the list size.
        if (responseItems.size()<=20) {
            return responseItems.size();
        } else {
            return 20;
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Every item must carry account settings with a display name, because the name is read and
        // searched before anything is shown.
        String name = responseItems.get(position).getUserAccountSettings().getDisplayName();
        // show the part after the first space on a second line
        if (name.indexOf(' ') != -1) {
            // "First Middle Last" becomes "First" above "Middle Last"; later spaces stay, and a
            // name with no space is shown unchanged.
            name = name.substring(0, name.indexOf(' ')) + "\n" + name.substring(name.indexOf(' ') + 1);
        }
        Log.i("TAG", "onBindViewHolder: " + name);
        holder.name.setText(name);
        String photo = responseItems.get(position).getUserAccountSettings().getProfilePhoto();
        // Set visible on every bind, because a recycled holder may still have it hidden from an
        // earlier row's finished load.
        holder.storyUploadProgressBar.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(photo)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still handles the result or the
                    // failure itself; they only hide the progress bar.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.storyUploadProgressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.storyUploadProgressBar.setVisibility(View.GONE);

                        return false;
                    }
                })
                .into(holder.image);

        // Captures the bind-time position. A recycled row is bound again, and that replaces this
        // listener with one that carries the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoryActivity.class);
                intent.putExtra("storyNumber", position);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params can be resolved.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_stories_listitem, parent, false);

        return new ViewHolder(v);
    }
}
