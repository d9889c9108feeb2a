/*
 * Two callbacks taking a PastEventListModel, for item clicks and like clicks; unlike
 * NewsAdapterListener, it does not extend BaseView.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.PastEventListModel;

public interface PastEventAdapterListener {
    void getPastClickListener(PastEventListModel eventItem);
    void getLikeClickListener(PastEventListModel eventItem);
}
