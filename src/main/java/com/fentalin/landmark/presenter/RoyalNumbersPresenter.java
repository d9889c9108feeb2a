/*
 * Contract for loading royal numbers data into a view.
 */
package com.fentalin.landmark.presenter;

public interface RoyalNumbersPresenter {
    void getRoyalNumbers();

}
