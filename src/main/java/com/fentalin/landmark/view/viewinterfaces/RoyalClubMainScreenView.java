/*
 * Three separate callbacks feed the main club screen: one for member details, one for shopping
 * status and one for an OTP string.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.model.MemberDetailMainScreenResponse;
import com.fentalin.landmark.model.shoppingstatus.ShoppingStatusResponse;
import com.fentalin.landmark.view.BaseView;

public interface RoyalClubMainScreenView extends BaseView {
    void setMemberDetails(MemberDetailMainScreenResponse memberDetailResponse);
    void setShoppingStatus(ShoppingStatusResponse shoppingStatusResponse);
    void setOtp(String otp);
}
