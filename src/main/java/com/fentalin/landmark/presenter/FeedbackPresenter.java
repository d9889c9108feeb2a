/*
 * Contract for submitting one feedback form as eight string fields.
 */
package com.fentalin.landmark.presenter;

public interface FeedbackPresenter {
    void putFeedback(String mobileNumber,String userId,String billNumber,String takeCareToday,String lookingFor,String overallExp,String recommendFriends,String comment);
}
