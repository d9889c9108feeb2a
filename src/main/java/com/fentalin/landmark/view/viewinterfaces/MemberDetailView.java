/*
 * Single callback that delivers the member detail response to the screen that shows it.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.model.memberdetail.MemberDetailResponse;
import com.fentalin.landmark.view.BaseView;

public interface MemberDetailView extends BaseView {
    void setMemberDetails(MemberDetailResponse memberDetailResponse);
}
