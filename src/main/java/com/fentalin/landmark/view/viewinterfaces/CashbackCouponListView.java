/*
 * Single callback that hands a screen the cashback coupon items to display as one list.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.model.CBCouponsDetailItem;
import com.fentalin.landmark.view.BaseView;

import java.util.List;

public interface CashbackCouponListView extends BaseView {
    void setCashbackCouponList(List<CBCouponsDetailItem> cbCouponsDetailItemList);
}
