/*
 * Contract for fetching reward points and reporting them to a view.
 */
package com.fentalin.landmark.presenter;

public interface RewardPointPresenter {
    void getRewardPoints();

}
