/*
 * Single callback through which a screen receives the full cashback coupon detail response to
 * display.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.model.CashbackCouponDetailResponse;
import com.fentalin.landmark.view.BaseView;

public interface CashbackCouponDetailView extends BaseView {
    void setCashbackCouponDetail(CashbackCouponDetailResponse cashbackCouponDetailResponse);
}
