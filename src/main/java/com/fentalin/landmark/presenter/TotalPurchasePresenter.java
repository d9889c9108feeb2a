/*
 * Contract for requesting a member's purchase history by hash code.
 */
package com.fentalin.landmark.presenter;

public interface TotalPurchasePresenter {
    public void getTotalPurchaseData(String memberHashCode);

}
