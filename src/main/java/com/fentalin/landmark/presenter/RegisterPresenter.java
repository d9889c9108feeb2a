package com.fentalin.landmark.presenter;

/**
 * Royal Club membership: the data the form needs (blocked dates, enrolled cities), a new
 * membership and an update of an existing one. Results arrive through RegisterView.
 */
public interface RegisterPresenter {
    void getBlockedDates();

    void getEnrolledCity();

    void registerMember(String type, String billTransId, String name, String mobile, String email,
                        String couponDate, String couponType, String couponRem, String deviceType, String city, boolean isNewRegister);

    void updateMember(String memberHashCode, String email, String couponDate, String couponType, String couponRem, String deviceType, String city);
}
