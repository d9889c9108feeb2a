/*
 * Holds one element of the Dt array: the string found under the StrS key, which toString wraps in
 * quotes.
 */
package com.fentalin.landmark.model.blockeddates;

import com.google.gson.annotations.SerializedName;

public class DtItem{

	@SerializedName("StrS")
	private String strS;

	public String getStrS(){
		return strS;
	}

	public void setStrS(String strS){
		this.strS = strS;
	}

	@Override
 	public String toString(){
		return 
			"DtItem{" + 
			"strS = '" + strS + '\'' + 
			"}";
		}
}
