/*
 * Main-screen requests: member details, OTP by number, shopping status.
 */
package com.fentalin.landmark.presenter;

public interface RoyalClubMainScreenPresenter {
    void getMainScreenMemberDetails(String memberHashCode);

    void getOtp(String number);

    void getShoppingStatus(String memberHashCode, String type);

}
