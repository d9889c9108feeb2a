/*
 * Gson wrapper for the store list reply: a list of store items under data and a status carried as
 * text rather than a boolean.
 */
package com.fentalin.landmark.model.storelist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListResponse{

	@SerializedName("data")
	private List<StoreListDataItem> data;

	/**
	 * Stored as a string, so callers compare its text instead of testing a boolean.
	 */
	@SerializedName("status")
	private String status;

	public List<StoreListDataItem> getData(){
		return data;
	}

	public String getStatus(){
		return status;
	}

	public void setData(List<StoreListDataItem> data){
		this.data = data;
	}

	public void setStatus(String status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"StoreListResponse{" + 
			"data = '" + data + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
