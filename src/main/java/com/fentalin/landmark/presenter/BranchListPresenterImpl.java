/*
 * Makes no network call: it takes one store's Data and pushes it to a listener in a fixed order,
 * first the title, then the slider, then the branches. setStoreData must run before getBranchList,
 * which reads the storeData field. Branches are copied into a static list shared by every instance
 * and cleared on each call, and that same list object goes to the listener.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.Branch;
import com.fentalin.landmark.model.Data;
import com.fentalin.landmark.model.Image;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.HashMap;

public class BranchListPresenterImpl implements Constants {

    private final BranchListPresenterListener mListener;
    private final Context context;
    private final ApiClient apiClient;
    private static final ArrayList<Data> storeArrayList = new ArrayList<>();
    private AbstractQueue SliderImagesList;
    HashMap<String, String> sliderImageUrls = new HashMap<>();
    private static final ArrayList<Branch> branchArrayList = new ArrayList<>();
    Data storeData;

    public BranchListPresenterImpl(BranchListPresenterListener listener, Context mContext) {
        this.mListener = listener;
        this.context = mContext;
        this.apiClient = new ApiClient();
    }

    /**
     * Copies each image's id and URL into sliderImageUrls keyed by id, so a repeated id keeps the
     * later URL, and the map is never cleared between calls. The listener then receives the whole
     * Data rather than the map.
     */
    private void setSliderImages(Data storeData) {
     if (storeData.getImages().size() >= 0) {
            for (int i = 0; i < storeData.getImages().size(); i++) {
                Image sliderImage = new Image();
                sliderImage.setId(storeData.getImages().get(i).getId());
                sliderImage.setImageName(storeData.getImages().get(i).getImageName());
                sliderImage.setImageUrl(storeData.getImages().get(i).getImageUrl());
                sliderImageUrls.put(sliderImage.getId(), sliderImage.getImageUrl());

            }
        }
        mListener.displaySlider(storeData);
    }


    public void getBranchList() {
        // Clearing first stops repeated calls from appending duplicates; because the list is
        // static, a listener that kept an earlier reference sees its contents change.
        branchArrayList.clear();
        if (storeData.getBranches().size() > 0) {
            for (int i = 0; i < storeData.getBranches().size(); i++) {
                branchArrayList.add(storeData.getBranches().get(i));
            }
        }
        mListener.setBranchList(branchArrayList);
    }

    public void setStoreData(Data storeData) {
        this.storeData = storeData;
        mListener.setBranchTitle(storeData.getStoreName());
        setSliderImages(storeData);
        getBranchList();
    }

    public interface BranchListPresenterListener {
        void setBranchTitle(String branchName);
        void setBranchList(ArrayList<Branch> branchs);
        void displaySlider(Data storeData);
    }
}
