/*
 * Result of a registration call as parsed by Gson: a Status flag, an ErrMsg string and a Password
 * string returned by the server. Status is a primitive boolean, so an absent key reads as false,
 * while errMsg and password stay null when their keys are missing.
 */
package com.fentalin.landmark.model;

import com.google.gson.annotations.SerializedName;

public class ClubRegisterResponse{

	@SerializedName("Status")
	private boolean status;

	@SerializedName("ErrMsg")
	private String errMsg;

	@SerializedName("Password")
	private String password;

	public String getErrMsg(){
		return errMsg;
	}

	public String getPassword(){
		return password;
	}

	public boolean isStatus(){
		return status;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"ClubRegisterResponse{" + 
			"status = '" + status + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",password = '" + password + '\'' + 
			"}";
		}
}
