/*
 * Callback asking for the image at a given position to be zoomed.
 */
package com.fentalin.landmark.interfaces;

public interface GalleryListener {
    void zoomImage(int position);
}
