/*
 * Contract for checking the registration status of a mobile number.
 */
package com.fentalin.landmark.presenter;

public interface MobileStatusCheckPresenter {
    void checkMobileStatus(String mobNo);
}
