/*
 * Contract for requesting the server's status for a given mobile number.
 */
package com.fentalin.landmark.presenter;

public interface OldMobileCheckPresenter {
    void getOldMobileStatus(String mobileNo);
}
