/*
 * Downloads the app's slider, banner and page image lists in one request and hands each group to a
 * listener. getListImages clears the two maps, optionally shows the progress dialog, then enqueues
 * the call. On success it rebuilds the maps and the page list, then calls setSliderImages,
 * setBannerImage and setPageImages in that order before hiding the dialog. A null body goes to
 * onFailure, which only hides the dialog and logs.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.Banner;
import com.fentalin.landmark.model.ListImagesBean;
import com.fentalin.landmark.model.Page;
import com.fentalin.landmark.model.Slider;
import com.fentalin.landmark.view.BaseView;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ListImagesPresenter implements Constants {

    private final ListImagesPresenterListener mListener;
    private final Context context;
    private final ApiClient apiClient;
    /**
     * The three lists are static, so every instance shares them, and each successful response
     * clears them for all instances.
     */
    private static final ArrayList<Slider> sliderArrayList = new ArrayList<>();
    private static final ArrayList<Banner> bannerArrayList = new ArrayList<>();
    private static final ArrayList<Page> pageArrayList = new ArrayList<>();
    /**
     * These name-to-URL maps are passed to the listener by reference. Clearing them at the start
     * of the next getListImages also empties the map the listener already holds.
     */
    HashMap<String, String> sliderImages = new HashMap<>();
    HashMap<String, String> bannerImages = new HashMap<>();
    private AbstractQueue SliderImagesList;

    public ListImagesPresenter(ListImagesPresenterListener listener, Context context) {
        this.mListener = listener;
        this.context = context;
        apiClient = new ApiClient();
    }

    /**
     * Returns the shared static slider list; the response handler clears it through this accessor.
     */
    static ArrayList getSliderList() {
        return sliderArrayList;
    }

    /**
     * hideProgressDialog runs on every outcome even when showprogress is false, so the listener
     * must tolerate hiding a dialog it never showed.
     */
    public void getListImages(boolean showprogress) {
        sliderImages.clear();
        bannerImages.clear();
        if (showprogress)
            mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/").ListImagesService().enqueue(new Callback<ListImagesBean>() {
            @Override
            public void onResponse(Call<ListImagesBean> call, Response<ListImagesBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());

                getSliderList().clear();
                bannerArrayList.clear();
                pageArrayList.clear();

                // Entries are keyed by name, so duplicate names collapse: sliders a->x and a->y
                // leave only a->y. The HashMap also keeps no server order.
                for (int i = 0; i < response.body().getResponse().getSlider().size(); i++) {
                    Slider slider = new Slider();
                    slider.setName(response.body().getResponse().getSlider().get(i).getName());
                    slider.setUrl(response.body().getResponse().getSlider().get(i).getUrl());
                    sliderImages.put(slider.getName(), slider.getUrl());
                }

                mListener.setSliderImages(sliderImages);

                Log.e("SliderImage111", String.valueOf(sliderImages));

                for (int i = 0; i < response.body().getResponse().getBanner().size(); i++) {
                    Banner banner = new Banner();
                    banner.setName(response.body().getResponse().getBanner().get(i).getName());
                    banner.setUrl(response.body().getResponse().getBanner().get(i).getUrl());
                    bannerImages.put(banner.getName(), banner.getUrl());
                }

                mListener.setBannerImage(bannerImages);
                // Pages go into a list instead of a map, so their order and any duplicate names
                // are kept.
                for (int i = 0; i < response.body().getResponse().getPage().size(); i++) {
                    Page page = new Page();
                    page.setName(response.body().getResponse().getPage().get(i).getName());
                    page.setUrl(response.body().getResponse().getPage().get(i).getUrl());
                    pageArrayList.add(page);
                }

                // The static list itself is handed over, so the next successful response clears
                // and refills the list the listener holds.
                mListener.setPageImages(pageArrayList);
                mListener.hideProgressDialog();


            }

            @Override
            public void onFailure(Call<ListImagesBean> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException err) {
                    err.printStackTrace();
                }
            }
        });
    }

    public interface ListImagesPresenterListener extends BaseView {
        void setSliderImages(HashMap<String, String> images);

        void setBannerImage(HashMap<String, String> images);

        void setPageImages(ArrayList<Page> imagesList);

    }
}
