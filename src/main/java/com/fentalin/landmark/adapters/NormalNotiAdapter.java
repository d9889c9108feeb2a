/*
 * Lists normal notifications. Each row shows the first attached image or a default icon, then the
 * subject, message, sent time and a READ or UNREAD badge. Tapping a row uses the FragmentManager
 * given to the constructor to put NotificationDetailFragment into R.id.fragment_container, passing
 * that notification's id under "notification_data".
 */
package com.fentalin.landmark.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.NotificationsModel.NormalNotificationsList;
import com.fentalin.landmark.view.fragment.NotificationDetailFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NormalNotiAdapter extends RecyclerView.Adapter<NormalNotiAdapter.ViewHolder> {

    Context context;
    private List<NormalNotificationsList> notifications;
    FragmentManager fragmentManager;
    OnItemClickListener itemClickListener;

    public NormalNotiAdapter(Context context, List<NormalNotificationsList> notifications, FragmentManager fragmentManager) {
        this.context = context;
        this.notifications = notifications;
        this.fragmentManager = fragmentManager;
    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position. onCreateViewHolder ignores the type because all rows share one
        // layout.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        NormalNotificationsList notification = notifications.get(position);
        Log.i("TAG", "onBindViewHolder: " + notifications.get(position).getFilename());
        // An image is loaded only when the filename list has an entry and its first entry is
        // non-empty. For example, an empty list falls back to the noti_image_icon drawable. Only
        // the first filename is ever shown, and white_image appears while it loads.
        if (notification.getFilename().size() > 0 && !TextUtils.isEmpty(notification.getFilename().get(0)))
            Picasso.with(context).load(notifications.get(position).getFilename().get(0)).placeholder(R.drawable.white_image).into(holder.image);
        else
            holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.noti_image_icon));
        holder.textTitle.setText(notifications.get(position).getSubject());
        holder.textDesc.setText(notifications.get(position).getMsg());
        holder.notificationTime.setText(notifications.get(position).getSentOn());
        // Only the exact status string "1" counts as read. Any other value, "0" for example, shows
        // UNREAD with the unread background.
        if (notifications.get(position).getStatus().equals("1")) {
            holder.statusTV.setBackground(context.getResources().getDrawable(R.drawable.read_bg));
            holder.statusTV.setText("READ");
        } else {
            holder.statusTV.setText("UNREAD");
            holder.statusTV.setBackground(context.getResources().getDrawable(R.drawable.unread_bg));
        }
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new NotificationDetailFragment();
                Bundle bundle = new Bundle();
                // The position is read at tap time, so the id matches the item now in this row
                // even after earlier items were inserted or removed.
                String notificationData = notifications.get(holder.getAdapterPosition()).getId();
                bundle.putString("notification_data", notificationData);
                fragment.setArguments(bundle);
                // replace swaps whatever fragment is in the container for the detail fragment, and
                // no back stack entry is added here.
                fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached, so it takes the RecyclerView's
        // layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list2, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_desc)
        TextView textDesc;
        @BindView(R.id.statusTV)
        TextView statusTV;
        @BindView(R.id.notification_time)
        TextView notificationTime;
        @BindView(R.id.main_Layout)
        LinearLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the six @BindView fields from itemView, so they are set
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }

    }
}
