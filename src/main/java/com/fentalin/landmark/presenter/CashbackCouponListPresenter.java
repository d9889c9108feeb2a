/*
 * Contract for loading a customer's cashback coupons, with an optional coupon code.
 */
package com.fentalin.landmark.presenter;

public interface CashbackCouponListPresenter {

    void getCAshBackCoupons(String customer_id);
    void getCashbackActiveCoupons(String customer_id, String couponCode);
}
