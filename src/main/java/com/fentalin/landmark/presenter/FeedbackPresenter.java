package com.fentalin.landmark.presenter;

public interface FeedbackPresenter {
    void putFeedback(String name,String email,String mobile,String subject,String comment,String rateid,String branchid,String feedtype);
}
