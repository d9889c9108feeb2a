/*
 * Fetches store branch details for a store id and branch id from a separate admin base path. Each
 * returned branch is copied into a fresh Datum, and each of its images into a BranchImage, before
 * the listener is told. The copied lists are static fields, so every instance shares them and they
 * outlive any one screen. Only the constructor that takes a listener sets the listener that
 * getStoreBranchDetails calls; the other leaves it null.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.BranchDetailBean;
import com.fentalin.landmark.model.BranchImage;
import com.fentalin.landmark.model.Datum;
import com.fentalin.landmark.view.BaseView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreBranchDetailsPresenter1 implements Constants {

    //---------------------Parsing arraylists------------------
    public static ArrayList<BranchImage> branchImagesArrayList = new ArrayList<BranchImage>();
    /**
     * Static, and never cleared in this class, so each response appends its branches to those kept
     * from earlier calls.
     */
    public static ArrayList<Datum> branchDetailsList = new ArrayList<Datum>();
    /**
     * Holds each copied branch in turn; after the loop it holds the last one, and that is what
     * setBranchAddress receives.
     */
    Datum currentBranch;
    private final Context context;
    ArrayList<Datum> branchData = new ArrayList<Datum>();
    private StoreBranchDetailPresenterListener1 mListener = null;
    private final ApiClient apiClient;


    public StoreBranchDetailsPresenter1(Context context) {
        this.context = context;
        apiClient = new ApiClient();
    }

    public StoreBranchDetailsPresenter1(StoreBranchDetailPresenterListener1 mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        apiClient = new ApiClient();
    }

    public void getStoreBranchDetails(String branchId, String storeId) {
        mListener.showProgressDialog();
        // The service gets the store id first and the branch id second, the reverse of this
        // method's parameter order.
        Call<BranchDetailBean> call = apiClient.createService("https://admin.example/web_new/").getBranchDetails(storeId, branchId);
        call.enqueue(new Callback<BranchDetailBean>() {
            @Override
            public void onResponse(Call<BranchDetailBean> call, Response<BranchDetailBean> response) {
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                Log.e("status", response.body().getStatus());
                // Only the image list is reset per response. Images from every branch in the reply
                // go into this one list, so two branches with 3 and 2 images give 5 entries.
                branchImagesArrayList.clear();
                for (int i = 0; i < response.body().getData().size(); i++) {
                    BranchImage branchImage;
                    // A new Datum per branch keeps the static list's entries as separate objects.
                    // Only the fields set below are copied; images are collected separately.
                    currentBranch = new Datum();
                    currentBranch.setAddress(response.body().getData().get(i).getAddress());
                    currentBranch.setBranchName(response.body().getData().get(i).getBranchName());
                    currentBranch.setTelephone(response.body().getData().get(i).getTelephone());
                    currentBranch.setOpenHours(response.body().getData().get(i).getOpenHours());
                    currentBranch.setEmail(response.body().getData().get(i).getEmail());
                    currentBranch.setLatitude(response.body().getData().get(i).getLatitude());
                    currentBranch.setLongitude(response.body().getData().get(i).getLongitude());
                    currentBranch.setShortName(response.body().getData().get(i).getShortName());
                    currentBranch.setBranch_manager_phone(response.body().getData().get(i).getBranch_manager_phone());
                    currentBranch.setBranchmanagername(response.body().getData().get(i).getBranchmanagername());

                    if (response.body().getData().get(i).getBranchImage().size() > 0) {
                        for (int j = 0; j < response.body().getData().get(i).getBranchImage().size(); j++) {
                            branchImage = new BranchImage();
                            branchImage.setId(response.body().getData().get(i).getBranchImage().get(j).getId());
                            branchImage.setImageName(response.body().getData().get(i).getBranchImage().get(j).getImageName());
                            branchImage.setImageUrl(response.body().getData().get(i).getBranchImage().get(j).getImageUrl());
                            branchImagesArrayList.add(branchImage);
                        }
                    }
                    branchDetailsList.add(currentBranch);
                }
                // With an empty data list the loop never runs, so currentBranch still holds the
                // previous call's value (null on first use) when passed here.
                mListener.setBranchAddress(currentBranch);
                mListener.setBranchImages(branchImagesArrayList);
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<BranchDetailBean> call, Throwable t) {
                Log.e("response", "failure");
                // A failure only hides the dialog; the listener gets no error callback.
                mListener.hideProgressDialog();
                // The exception is thrown and caught on the spot, so it only prints a stack trace.
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Listener contract; BaseView supplies the show and hide progress dialog methods called above.
     */
    public interface StoreBranchDetailPresenterListener1 extends BaseView {
        void setBranchImages(ArrayList<BranchImage> branchImagesArrayList);

        void setBranchAddress(Datum branchAddress);
    }
}
