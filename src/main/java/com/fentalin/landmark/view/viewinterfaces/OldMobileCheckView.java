/*
 * Callback for a successful old mobile check, which passes an integer call code.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.view.BaseView;

public interface OldMobileCheckView extends BaseView {
    void onSuccessfullyCheckOldMobile(int apiCallCode);
}
