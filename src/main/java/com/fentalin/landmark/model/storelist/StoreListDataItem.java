/*
 * Gson shape of one store in the store list reply: an id, full and short names and a single store
 * image string, plus nested lists of images and branches, all bound to snake_case JSON keys.
 */
package com.fentalin.landmark.model.storelist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListDataItem{

	/**
	 * Null when the JSON omits the images array; an empty JSON array yields an empty list instead.
	 */
	@SerializedName("images")
	private List<ImagesItem> images;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("short_name")
	private String shortName;

	@SerializedName("id")
	private String id;

	/**
	 * The same null-versus-empty rule as images applies to branches.
	 */
	@SerializedName("branches")
	private List<BranchesItem> branches;

	@SerializedName("store_image")
	private String storeImage;

	public List<BranchesItem> getBranches(){
		return branches;
	}

	public String getId(){
		return id;
	}

	public List<ImagesItem> getImages(){
		return images;
	}

	public String getShortName(){
		return shortName;
	}

	public String getStoreImage(){
		return storeImage;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setBranches(List<BranchesItem> branches){
		this.branches = branches;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setImages(List<ImagesItem> images){
		this.images = images;
	}

	public void setShortName(String shortName){
		this.shortName = shortName;
	}

	public void setStoreImage(String storeImage){
		this.storeImage = storeImage;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	/**
	 * Labels in the debug string use the JSON key names, not the Java field names.
	 */
	@Override
 	public String toString(){
		return 
			"StoreListDataItem{" + 
			"images = '" + images + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",short_name = '" + shortName + '\'' + 
			",id = '" + id + '\'' + 
			",branches = '" + branches + '\'' + 
			",store_image = '" + storeImage + '\'' + 
			"}";
		}
}
