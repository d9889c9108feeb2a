/*
 * Holds the single SlabHeadings object of a bonus slab response, decoded by Gson with the same
 * Particular1 to Particular4 and Type_ keys as each SlabDetailItem row, so the two classes have to
 * keep matching field names and keys.
 */
package com.fentalin.landmark.model.bonusslab;

import com.google.gson.annotations.SerializedName;

public class SlabHeadings{

	@SerializedName("Particular3")
	private String particular3;

	@SerializedName("Particular4")
	private String particular4;

	@SerializedName("Particular1")
	private String particular1;

	@SerializedName("Particular2")
	private String particular2;

	/**
	 * An int, as in SlabDetailItem, so a missing Type_ key decodes to 0.
	 */
	@SerializedName("Type_")
	private int type;

	public String getParticular3(){
		return particular3;
	}

	public String getParticular4(){
		return particular4;
	}

	public String getParticular1(){
		return particular1;
	}

	public String getParticular2(){
		return particular2;
	}

	public int getType(){
		return type;
	}

	public void setParticular3(String particular3){
		this.particular3 = particular3;
	}

	public void setParticular4(String particular4){
		this.particular4 = particular4;
	}

	public void setParticular1(String particular1){
		this.particular1 = particular1;
	}

	public void setParticular2(String particular2){
		this.particular2 = particular2;
	}

	public void setType(int type){
		this.type = type;
	}

	@Override
 	public String toString(){
		// Lists the fields in declaration order, 3, 4, 1, 2 and then type, with each value in
		// single quotes; a null string prints as null.
		return 
			"SlabHeadings{" + 
			"particular3 = '" + particular3 + '\'' + 
			",particular4 = '" + particular4 + '\'' + 
			",particular1 = '" + particular1 + '\'' + 
			",particular2 = '" + particular2 + '\'' + 
			",type_ = '" + type + '\'' + 
			"}";
		}
}
