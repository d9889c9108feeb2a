/*
 * Response that Gson fills with a Status flag, an ErrMsg string and a list of EnrollCityItem
 * entries under EnrollCity. A missing Status key reads as false and a missing list stays null, so
 * callers need a null check before iterating.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityDetailResponse{

	@SerializedName("EnrollCity")
	private List<EnrollCityItem> enrollCity;

	@SerializedName("Status")
	private boolean status;

	@SerializedName("ErrMsg")
	private String errMsg;

	public List<EnrollCityItem> getEnrollCity(){
		return enrollCity;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public boolean isStatus(){
		return status;
	}

	public void setEnrollCity(List<EnrollCityItem> enrollCity) {
		this.enrollCity = enrollCity;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"CityDetailResponse{" + 
			"status = '" + status + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",enrollCity = '" + enrollCity + '\'' + 
			"}";
		}
}
