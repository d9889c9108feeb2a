/*
 * Callbacks for per-position store list actions: showing images, navigating, calling and mailing
 * the manager.
 */
package com.fentalin.landmark.interfaces;

public interface StoreListListener {
    void showBrancheImages(int position);

    void navigateToStore(int position);

    void callManager(int position);

    void mailToManager(int position);
}
