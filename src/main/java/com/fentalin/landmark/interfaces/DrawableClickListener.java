/*
 * Click callback reporting which of four drawable positions, top, bottom, left or right, was
 * touched.
 */
package com.fentalin.landmark.interfaces;

public interface DrawableClickListener {

    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT };
    public void onClick(DrawablePosition target);
}
