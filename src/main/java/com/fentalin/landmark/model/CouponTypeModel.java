/*
 * Pairs a coupon type name with its code; the only constructor takes both, and setters can replace
 * either later.
 */
package com.fentalin.landmark.model;

public class CouponTypeModel {
    private String couponTypeName;
    private String couponTypeCode;

    /**
     * The name comes first and the code second; swapping the arguments still compiles but stores
     * each value in the other field.
     */
    public CouponTypeModel(String couponTypeName, String couponTypeCode) {
        this.couponTypeName = couponTypeName;
        this.couponTypeCode = couponTypeCode;
    }


    public String getCouponTypeCode() {
        return couponTypeCode;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeCode(String couponTypeCode) {
        this.couponTypeCode = couponTypeCode;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }
}
