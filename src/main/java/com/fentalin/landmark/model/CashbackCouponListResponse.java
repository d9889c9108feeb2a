/*
 * Response that Gson fills with a Status flag, an ErrMsg string and a list of CBCouponsDetailItem
 * entries. Status is a primitive, so an absent key reads as false, while the list stays null if
 * CBCouponsDetail is missing.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashbackCouponListResponse{

	@SerializedName("CBCouponsDetail")
	private List<CBCouponsDetailItem> cBCouponsDetail;

	@SerializedName("Status")
	private boolean status;

	@SerializedName("ErrMsg")
	private String errMsg;

	public List<CBCouponsDetailItem> getCBCouponsDetail(){
		return cBCouponsDetail;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public boolean isStatus(){
		return status;
	}

	public void setCBCouponsDetail(List<CBCouponsDetailItem> cBCouponsDetail) {
		this.cBCouponsDetail = cBCouponsDetail;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * The list is embedded through its own toString, so each item's CBCouponsDetailItem text
	 * appears inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"CashbackCouponListResponse{" + 
			"status = '" + status + '\'' + 
			",cBCouponsDetail = '" + cBCouponsDetail + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			"}";
		}
}
