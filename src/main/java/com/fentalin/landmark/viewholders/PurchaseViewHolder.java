/*
 * Header row of an expandable purchase group: it shows the group title and turns the toggle arrow
 * when the group opens or closes. expand and collapse override GroupViewHolder and only run a
 * rotation animation. setHeader_title copies the title from the ExpandableGroup.
 */
package com.fentalin.landmark.viewholders;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.model.ExpandableGroup;

public class PurchaseViewHolder extends GroupViewHolder {

    private ImageView btn_expand_toggle;
    private TextView header_title;

    public PurchaseViewHolder(View itemView) {
        super(itemView);
        header_title = itemView.findViewById(R.id.header_title);
        btn_expand_toggle = itemView.findViewById(R.id.btn_expand_toggle);
    }

    private void animateCollapse()
    {
        // Rotates the icon about its centre from 180 to 360 degrees over 300 ms, and fillAfter
        // keeps the final angle. Because expand ends at 180, each animation starts where the other
        // stopped.
        RotateAnimation rotate =
                new RotateAnimation(180.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        btn_expand_toggle.startAnimation(rotate);
    }

    private void animateExpand()
    {
        RotateAnimation rotate =
                new RotateAnimation(360.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        btn_expand_toggle.startAnimation(rotate);
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    @Override
    public void expand() {
        animateExpand();
    }

    public void setHeader_title(ExpandableGroup expandableGroup){
        header_title.setText(expandableGroup.getTitle());
    }
}
