/*
 * Holds a Gson-decoded slab response: a boolean Status, an ErrMsg string, one SlabHeadings object
 * and a list of SlabDetailItem rows. Headings and rows use the same Particular1 to Particular4 and
 * Type_ keys, so each heading field lines up with the matching field of every row.
 */
package com.fentalin.landmark.model.bonusslab;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusSlabResponse{

	@SerializedName("ErrMsg")
	private String errMsg;

	@SerializedName("SlabDetail")
	private List<SlabDetailItem> slabDetail;

	@SerializedName("SlabHeadings")
	private SlabHeadings slabHeadings;

	/**
	 * A missing Status key decodes to false.
	 */
	@SerializedName("Status")
	private boolean status;

	public String getErrMsg(){
		return errMsg;
	}

	public List<SlabDetailItem> getSlabDetail(){
		return slabDetail;
	}

	public SlabHeadings getSlabHeadings(){
		return slabHeadings;
	}

	public boolean isStatus(){
		return status;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public void setSlabDetail(List<SlabDetailItem> slabDetail){
		this.slabDetail = slabDetail;
	}

	public void setSlabHeadings(SlabHeadings slabHeadings){
		this.slabHeadings = slabHeadings;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"BonusSlabResponse{" + 
			"status = '" + status + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",slabHeadings = '" + slabHeadings + '\'' + 
			",slabDetail = '" + slabDetail + '\'' + 
			"}";
		}
}
