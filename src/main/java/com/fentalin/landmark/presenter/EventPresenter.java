/*
 * Contract for loading the event list and sending a like.
 */
package com.fentalin.landmark.presenter;

public interface EventPresenter {
    void getEventList();
    void getLike(String eventId,String likeType);
}
