/*
 * Contract for fetching the details of one member by id.
 */
package com.fentalin.landmark.presenter;

public interface MemberDetailPresenter {
    void getMemberDetails(String memberId);
}
