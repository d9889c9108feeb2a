package com.fentalin.landmark.presenter;

public interface CashbackCouponDetailPresenter {
    void getCAshBackCouponDetails(String customer_id, String coupon_id);
}
