/*
 * Callback that receives the chosen coupon type as an integer code.
 */
package com.fentalin.landmark.interfaces;

public interface CouponTypeSelectListener {
    void setSelectedCouponType(int type);
}
