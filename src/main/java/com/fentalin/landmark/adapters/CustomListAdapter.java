/*
 * Feeds an AdapterView with the top-ten home items, one list_item row each, showing a name and a
 * picture fetched by Picasso. getView reuses a row handed back by the widget when there is one and
 * keeps that row's ViewHolder in its view tag. As a result, the ButterKnife lookups happen only
 * when a row is first inflated.
 */
package com.fentalin.landmark.adapters;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.HomeModel.HomeTopTen;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomListAdapter extends BaseAdapter {
    Activity activity;
    List<HomeTopTen> topTenItems;

    public CustomListAdapter(FragmentActivity context, List<HomeTopTen> topTenItems) {
        this.activity = context;
        this.topTenItems = topTenItems;
    }

    @Override
    public int getCount() {
        return topTenItems.size();
    }

    @Override
    public Object getItem(int i) {
        return topTenItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // indexOf finds the first element equal to the item. With duplicate equal items, the later
        // ones share the earlier index as their id. With distinct items, the id equals the
        // position.
        return topTenItems.indexOf(getItem(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final HomeTopTen data = topTenItems.get(i);
        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled row was inflated here earlier and tagged with its holder, so the cast
            // holds as long as only this adapter fills these rows.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.productName.setText(data.getName());
        // Picasso loads the image in the background and fills the ImageView later. The loading bar
        // is hidden at once, not when the load ends.
        Picasso.with(activity).load(data.getImage()).into(viewHolder.productImage);
        viewHolder.loadingBar.setVisibility(View.INVISIBLE);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.product_image)
        ImageView productImage;
        @BindView(R.id.loading_bar)
        ProgressBar loadingBar;
        @BindView(R.id.text_count)
        TextView textCount;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.card_view)
        CardView cardView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
