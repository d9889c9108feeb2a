/*
 * Loads every notification for the stored phone number and delivers them to the listener as a list
 * of NotificationListData copies. Response items are copied field by field into the presenter's
 * own list. That list is cleared and refilled on each successful, non-empty load and then passed
 * to setNotificationListData. An empty result shows a toast instead of touching the list. A status
 * other than "true", or a failed call, only hides the progress dialog.
 */
package com.fentalin.landmark.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fentalin.landmark.api.ApiClient;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.model.NotificationListData;
import com.fentalin.landmark.model.NotificationListModel;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.BaseView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NotificationListPresenterImpl implements Constants {

    /**
     * Scratch holder for the item being built in the copy loop. After a load it still points at
     * the last item added.
     */
    NotificationListData currentNotification;
    /**
     * Reused across loads and handed to the listener by reference, so a later successful load
     * clears and refills the same list the view already holds.
     */
    private ArrayList<NotificationListData> notificationList = new ArrayList<>();

    private final NotificationListPresenter mListener;
    private final Context context;
    private final ApiClient apiClient;

    public NotificationListPresenterImpl(NotificationListPresenter mListener, Context context) {
        this.mListener = mListener;
        this.context = context;
        this.apiClient = new ApiClient();
    }

    public void getNotificationList() {
        mListener.showProgressDialog();
        apiClient.createService("https://api.example/web_new/").getAllNotifications(Singleton.getInstance().getValue(context,"phone_number")).enqueue(new Callback<NotificationListModel>() {
            @Override
            public void onResponse(Call<NotificationListModel> call, Response<NotificationListModel> notificationListModel) {
                if (notificationListModel.body() == null) {
                    onFailure(call, new HttpException(notificationListModel));
                    return;
                }
                Log.e("response", "success");
                Log.e("response", ":: " + notificationListModel.raw());
                if (notificationListModel.body().getStatus().equals("true")){
                    // An empty result shows a toast and skips clear(), so the listener keeps
                    // whatever list it had from an earlier load.
                    if (notificationListModel.body().getData().size() == 0){
                        Toast.makeText(context, "Not recevied yet any notification", Toast.LENGTH_LONG).show();
                    }else {
                        notificationList.clear();
                        // Copies only msg, id, status, filename, subject and sentOn. For three
                        // response items the list ends with three new objects in response order.
                        for (int i = 0; i < notificationListModel.body().getData().size(); i++) {
                            currentNotification = new NotificationListData();
                            currentNotification.setMsg(notificationListModel.body().getData().get(i).getMsg());
                            currentNotification.setId(notificationListModel.body().getData().get(i).getId());
                            currentNotification.setStatus(notificationListModel.body().getData().get(i).getStatus());
                            currentNotification.setFilename(notificationListModel.body().getData().get(i).getFilename());
                            currentNotification.setSubject(notificationListModel.body().getData().get(i).getSubject());
                            currentNotification.setSentOn(notificationListModel.body().getData().get(i).getSentOn());
                            notificationList.add(currentNotification);
                        }
                        mListener.setNotificationListData(notificationList);
                    }
                }
                mListener.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<NotificationListModel> call, Throwable t) {
                Log.e("response", "failure");
                mListener.hideProgressDialog();
            }
        });
    }
    /**
     * Extends BaseView, which supplies the showProgressDialog and hideProgressDialog calls used
     * above.
     */
    public interface NotificationListPresenter extends BaseView {
        void setNotificationListData(ArrayList<NotificationListData> notificationListData);
    }

}
