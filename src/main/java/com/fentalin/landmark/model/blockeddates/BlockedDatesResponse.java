/*
 * Holds a Gson-decoded response with capitalised keys: a boolean Status, an ErrMsg string and a Dt
 * array of DtItem entries.
 */
package com.fentalin.landmark.model.blockeddates;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockedDatesResponse{

	@SerializedName("Dt")
	private List<DtItem> dt;

	@SerializedName("ErrMsg")
	private String errMsg;

	/**
	 * Decodes to false when the Status key is missing, the same as an explicit false.
	 */
	@SerializedName("Status")
	private boolean status;

	public List<DtItem> getDt(){
		return dt;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public boolean isStatus(){
		return status;
	}

	public void setDt(List<DtItem> dt){
		this.dt = dt;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	@Override
 	public String toString(){
		// Prints dt through List.toString, which calls DtItem.toString for each entry.
		return 
			"BlockedDatesResponse{" + 
			"status = '" + status + '\'' + 
			",dt = '" + dt + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			"}";
		}
}
