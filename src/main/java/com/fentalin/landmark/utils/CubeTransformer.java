package com.fentalin.landmark.utils;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the story pages like the faces of a cube: a page leaving to the left swings about its right
 * edge and one coming from the right about its left edge, up to 90 degrees.
 */
public class CubeTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * Math.max(-1f, Math.min(1f, position)));
    }
}
