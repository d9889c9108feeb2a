/*
 * Coordinates animated expand and collapse between the list view and its adapter through the
 * adapter's animateIn set of group positions. Expanding marks a group in that set before
 * expanding, so getChildView fades and slides each child in as it is bound, and drops the mark
 * once the last child is bound. Collapsing unmarks the group, fades out its children that are on
 * screen, and collapses only when the first fade ends, or at once when none is visible. setAdapter
 * must receive an AnimatedExpandableListAdapter, because the view casts it and both animated
 * methods use it.
 */
package com.fentalin.landmark.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * An ExpandableListView whose groups can open and close with an animation: opening fades and
 * slides the group's children in, closing fades them out before the group collapses. Its adapter
 * must be an AnimatedExpandableListAdapter.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final long DURATION = 250;

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast throws ClassCastException for any other adapter type.
        this.adapter = (AnimatedExpandableListAdapter) adapter;
    }

    /** Expands the group; its children animate in as they are first shown. */
    public boolean expandGroupWithAnimation(int groupPos) {
        // Marked before expandGroup so that children bound during the expansion already see the
        // mark.
        adapter.animateIn.add(groupPos);
        return expandGroup(groupPos);
    }

    /** Fades out the group's visible children, then collapses it. */
    public boolean collapseGroupWithAnimation(int groupPos) {
        if (!isGroupExpanded(groupPos)) {
            return false;
        }
        // Unmarked first, so any child rebound during the fade is reset to full opacity instead of
        // animating in.
        adapter.animateIn.remove(groupPos);
        final int group = groupPos;
        Runnable collapse = new Runnable() {
            @Override
            public void run() {
                collapseGroup(group);
            }
        };
        // Only the first visible child carries the collapse as its end action, and all fades share
        // DURATION. For example, if only children 1 and 2 are on screen, child 1 runs the
        // collapse.
        boolean animating = false;
        for (int child = 0; child < adapter.getChildrenCount(groupPos); child++) {
            int flat = getFlatListPosition(getPackedPositionForChild(groupPos, child));
            // getChildAt counts from the first visible row, so the flat position is shifted; a
            // child off screen gives null and is skipped.
            View view = getChildAt(flat - getFirstVisiblePosition());
            if (view != null) {
                view.animate().alpha(0f).setDuration(DURATION).withEndAction(animating ? null : collapse);
                animating = true;
            }
        }
        // With no child on screen no end action would run, so the group collapses at once.
        if (!animating) {
            collapse.run();
        }
        return true;
    }

    /**
     * Adapter for AnimatedExpandableListView: subclasses give their children through
     * getRealChildView and getRealChildrenCount.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Group positions whose children animate in on their next binding; the outer view adds and
         * removes entries directly.
         */
        private final Set<Integer> animateIn = new HashSet<>();

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // Cancels any fade left on a recycled view so it cannot override the values set below.
            view.animate().cancel();
            if (animateIn.contains(groupPosition)) {
                view.setAlpha(0f);
                // The child starts 16dp above its place and slides down; at density 2.0 that is
                // 32px.
                view.setTranslationY(-view.getResources().getDisplayMetrics().density * 16);
                view.animate().alpha(1f).translationY(0f).setDuration(DURATION);
                if (isLastChild) {
                    animateIn.remove(groupPosition);
                }
            } else {
                // Resets alpha and translation because convertView may keep values from an earlier
                // animation.
                view.setAlpha(1f);
                view.setTranslationY(0f);
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
