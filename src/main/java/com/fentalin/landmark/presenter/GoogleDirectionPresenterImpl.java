/*
 * Requests a driving route between two points from the Google Maps directions service and passes
 * the parsed result to a listener that draws it. getDirectionPath reads the API key from string
 * resources, builds the service and enqueues an asynchronous call. Only a response with a body
 * reaches drawPath. A null body or a network failure is just logged, so the listener hears nothing
 * in those cases.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;

import com.fentalin.landmark.R;
import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.Branch;
import com.fentalin.landmark.model.Data;
import com.fentalin.landmark.model.MapModel;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleDirectionPresenterImpl implements Constants {

    private final GoogleDirectionPresenterListener mListener;
    private final Context context;
    private final ApiClient apiClient;
    /**
     * Static, so these lists are shared by every instance of the class.
     */
    private static final ArrayList<Data> storeArrayList = new ArrayList<>();
    private static final ArrayList<Branch> branchArrayList = new ArrayList<>();
    HashMap<String, String> pathMap = new HashMap<>();
    private AbstractQueue SliderImagesList;

    public GoogleDirectionPresenterImpl(GoogleDirectionPresenterListener googleDirectionPresenterListener, Context context) {
        this.mListener = googleDirectionPresenterListener;
        this.context = context;
        apiClient = new ApiClient();
    }


    public void getDirectionPath(String origin, String destination) {
        // Needs a Context that can resolve resources; the key is read again on every call.
        String key = context.getString(R.string.google_maps_key);
        // origin and destination go through as given, and the travel mode is fixed to "driving".
        apiClient.createService("https://maps.googleapis.com/").getDirection(origin,destination,false,"driving",key).enqueue(new Callback<MapModel>() {
            @Override
            public void onResponse(Call<MapModel> call, Response<MapModel> response) {
                Log.e("response", "success");
                Log.e("response", ":: " + response.raw());
                if (response.body()!=null){
                    mListener.drawPath(response.body());
                }


            }

            @Override
            public void onFailure(Call<MapModel> call, Throwable t) {
                Log.e("response", "failure");
                try {
                    throw new InterruptedException("Erro na comunicação com o servidor!");
                } catch (InterruptedException err) {
                    err.printStackTrace();
                }
            }
        });
    }

    public interface GoogleDirectionPresenterListener {
        void drawPath(MapModel mapModel);
    }
}
