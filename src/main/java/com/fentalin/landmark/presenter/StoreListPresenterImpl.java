/*
 * Loads the store list for the user whose "uid" is stored through Singleton and hands it to a
 * StoreListPresenterListener. getStoreList optionally shows progress, then enqueues an
 * asynchronous Retrofit call. The response callback copies the returned items into a static list
 * that all instances share. It then passes that same list to the listener, and getStoreArrayList
 * also exposes it.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.Data;
import com.fentalin.landmark.model.StoreListBean;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.BaseView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreListPresenterImpl implements Constants {

    private final StoreListPresenterListener mListener;
    private final Context context;
    private final ApiClient apiClient;
    /**
     * Because the list is static and the listener receives this same object, each later response
     * rewrites what earlier receivers and getStoreArrayList callers hold.
     */
    private static final ArrayList<Data> storeArrayList = new ArrayList<>();

    public StoreListPresenterImpl(StoreListPresenterListener mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    /**
     * isProgressBar only controls showing the dialog; both callbacks call hideProgressDialog
     * either way.
     */
    public void getStoreList(boolean isProgressBar) {
        if (isProgressBar) {
            mListener.showProgressDialog();
        }

        apiClient.createService("https://admin.example/web_new/").StoreListService(Singleton.getInstance().getValue(context, "uid")).enqueue(new Callback<StoreListBean>() {
            @Override
            public void onResponse(Call<StoreListBean> call, Response<StoreListBean> response) {
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                // The list is cleared before the success check, so an unsuccessful response leaves
                // it empty without calling setStoreListData.
                storeArrayList.clear();
                mListener.hideProgressDialog();
                if (response.isSuccessful()) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        storeArrayList.add(response.body().getData().get(i));
                    }
                    mListener.setStoreListData(storeArrayList);

                }
            }

            @Override
            public void onFailure(Call<StoreListBean> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface StoreListPresenterListener extends BaseView {
        void setStoreListData(ArrayList<Data> dataArrayList);

    }

    /**
     * Package-private, and returns the shared list itself, so it reflects whichever response was
     * handled last.
     */
    static ArrayList<Data> getStoreArrayList() {
        return storeArrayList;
    }
}
