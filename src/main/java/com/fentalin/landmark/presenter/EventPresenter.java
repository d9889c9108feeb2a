package com.fentalin.landmark.presenter;

public interface EventPresenter {
    void getEventList();
    void getLike(String event,String deviceId);
}
