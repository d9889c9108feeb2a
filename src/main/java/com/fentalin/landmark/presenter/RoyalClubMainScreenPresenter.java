package com.fentalin.landmark.presenter;

public interface RoyalClubMainScreenPresenter {
    void getMainScreenMemberDetails(String UUID);

    void getOtp(String number);

    void getShoppingStatus(String uuId, String invoiceNo);

}
