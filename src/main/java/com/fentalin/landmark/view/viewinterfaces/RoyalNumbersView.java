/*
 * Single callback that passes one RoyalNumbersBean to the screen that displays it.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.model.RoyalNumbersBean;
import com.fentalin.landmark.view.BaseView;

public interface RoyalNumbersView extends BaseView {
    void setRoyalNumbers(RoyalNumbersBean royalNumbersBean);
}
