/*
 * Contract for loading one cashback coupon's details by number and scheme.
 */
package com.fentalin.landmark.presenter;

public interface CashbackCouponDetailPresenter {
    void getCAshBackCouponDetails(String couponNo, String schemeCode);
}
