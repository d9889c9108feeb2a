/*
 * Top-level Gson shape of the shopping status reply: a boolean Status, an ErrMsg string and three
 * separately typed group blocks, each holding a purchase value, an active flag and two point
 * values.
 */
package com.fentalin.landmark.model.shoppingstatus;

import com.google.gson.annotations.SerializedName;

public class ShoppingStatusResponse{

	/**
	 * A reply without a Status key deserialises as false, and any absent group stays null, so
	 * check a group before reading from it.
	 */
	@SerializedName("Status")
	private boolean status;

	@SerializedName("Group1")
	private Group1 group1;

	@SerializedName("Group2")
	private Group2 group2;

	@SerializedName("ErrMsg")
	private String errMsg;

	@SerializedName("Group3")
	private Group3 group3;

	public String getErrMsg(){
		return errMsg;
	}

	public Group1 getGroup1(){
		return group1;
	}

	public Group2 getGroup2(){
		return group2;
	}

	public Group3 getGroup3(){
		return group3;
	}

	public boolean isStatus(){
		return status;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public void setGroup1(Group1 group1){
		this.group1 = group1;
	}

	public void setGroup2(Group2 group2){
		this.group2 = group2;
	}

	public void setGroup3(Group3 group3){
		this.group3 = group3;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"ShoppingStatusResponse{" + 
			"status = '" + status + '\'' + 
			",group1 = '" + group1 + '\'' + 
			",group2 = '" + group2 + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",group3 = '" + group3 + '\'' + 
			"}";
		}
}
