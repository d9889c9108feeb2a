/*
 * Contract for requesting the alteration list for a phone number.
 */
package com.fentalin.landmark.presenter;

public interface AlterationListPresenter {

    void getAlterationList(String phoneNumber);
}
