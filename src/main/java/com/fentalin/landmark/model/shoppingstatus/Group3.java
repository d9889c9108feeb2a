/*
 * Gson-mapped block for the third group of the shopping status reply, with the same four JSON keys
 * and field types as Group1 and Group2 but kept as its own type.
 */
package com.fentalin.landmark.model.shoppingstatus;

import com.google.gson.annotations.SerializedName;

public class Group3{

	@SerializedName("ActivePurchase")
	private String activePurchase;

	/**
	 * Held as an int rather than a boolean, so a reply that omits IsActive leaves it at 0.
	 */
	@SerializedName("IsActive")
	private int isActive;

	@SerializedName("Points1")
	private String points1;

	@SerializedName("Points2")
	private String points2;

	public String getActivePurchase(){
		return activePurchase;
	}

	public int getIsActive(){
		return isActive;
	}

	public String getPoints1(){
		return points1;
	}

	public String getPoints2(){
		return points2;
	}

	public void setActivePurchase(String activePurchase){
		this.activePurchase = activePurchase;
	}

	public void setIsActive(int isActive){
		this.isActive = isActive;
	}

	public void setPoints1(String points1){
		this.points1 = points1;
	}

	public void setPoints2(String points2){
		this.points2 = points2;
	}

	/**
	 * The debug string prints points2 before points1, unlike the field order.
	 */
	@Override
 	public String toString(){
		return 
			"Group3{" + 
			"activePurchase = '" + activePurchase + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",points2 = '" + points2 + '\'' + 
			",points1 = '" + points1 + '\'' + 
			"}";
		}
}
