/*
 * Callback fired, with no data, when a mobile number is not registered.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.view.BaseView;

public interface MobileStatusCheckView extends BaseView {
    void onMobileNoNotRegistered();
}
