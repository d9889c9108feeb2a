package com.fentalin.landmark.presenter;

/**
 * Royal Club membership: the data the form needs (blocked dates, enrolled cities), a new
 * membership and an update of an existing one. Results arrive through RegisterView.
 */
public interface RegisterPresenter {
    void getBlockedDates();

    void getEnrolledCity();

    void registerMember(String UUID, String PhoneNumber, String Name, String AreaName, String CityName,
                        String PinCode, String DOB, String WedDate, String Email, String type, boolean isNewRegister);

    void updateMember(String UUID, String Name, String AreaName, String CityName, String PinCode, String DOB, String WedDate);
}
