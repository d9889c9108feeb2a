/*
 * Plain holder for one record that Gson fills from a JSON object, with the @SerializedName
 * annotations mapping capitalised keys onto camel-case fields. Every field is a String, including
 * the dates, times, mobile number and status values, so nothing is parsed or validated here. Any
 * key absent from the JSON leaves its field null. The getters and setters read and write the
 * fields directly, and toString renders all of them on one line.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class AlterationListDataItem {

    @SerializedName("Address")
	private String address;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("DateOfBooking")
	private String dateOfBooking;

	@SerializedName("DeliveryCity")
	private String deliveryCity;

	/**
	 * Dates and times stay as the raw strings from the JSON, so callers must parse them in
	 * whatever format the server sends before comparing or sorting.
	 */
	@SerializedName("DeliveryDate")
	private String deliveryDate;

	@SerializedName("DeliveryTime")
	private String deliveryTime;

	/**
	 * Kept as a String, so leading zeros or a plus sign survive unchanged.
	 */
	@SerializedName("MobileNumber")
	private String mobileNumber;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("SalesmanName")
	private String salesmanName;

	@SerializedName("SlipNumber")
	private String slipNumber;

	/**
	 * Status arrives as two separate strings, one under Statusname and one under Statusvalue; the
	 * class keeps them independent and never checks that they agree.
	 */
	@SerializedName("Statusname")
	private String statusname;

	@SerializedName("Statusvalue")
	private String statusvalue;

	public String getAddress(){
		return address;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getDateOfBooking(){
		return dateOfBooking;
	}

	public String getDeliveryCity(){
		return deliveryCity;
	}

	public String getDeliveryDate(){
		return deliveryDate;
	}

	public String getDeliveryTime(){
		return deliveryTime;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getRemarks(){
		return remarks;
	}

	public String getSalesmanName(){
		return salesmanName;
	}

	public String getSlipNumber(){
		return slipNumber;
	}

	public String getStatusname(){
		return statusname;
	}

	public String getStatusvalue(){
		return statusvalue;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDateOfBooking(String dateOfBooking) {
		this.dateOfBooking = dateOfBooking;
	}

	public void setDeliveryCity(String deliveryCity) {
		this.deliveryCity = deliveryCity;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSalesmanName(String salesmanName) {
		this.salesmanName = salesmanName;
	}

	public void setSlipNumber(String slipNumber) {
		this.slipNumber = slipNumber;
	}

	public void setStatusname(String statusname) {
		this.statusname = statusname;
	}

	public void setStatusvalue(String statusvalue) {
		this.statusvalue = statusvalue;
	}

	/**
	 * Fields appear in a different order from their declarations, and a null field prints as the
	 * text null inside the quotes, e.g. remarks = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"AlterationListDataItem{" + 
			"deliveryTime = '" + deliveryTime + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",address = '" + address + '\'' + 
			",dateOfBooking = '" + dateOfBooking + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",deliveryCity = '" + deliveryCity + '\'' + 
			",slipNumber = '" + slipNumber + '\'' + 
			",statusname = '" + statusname + '\'' + 
			",statusvalue = '" + statusvalue + '\'' + 
			",salesmanName = '" + salesmanName + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",deliveryDate = '" + deliveryDate + '\'' + 
			"}";
		}
}
