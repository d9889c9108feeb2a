/*
 * View callbacks delivering a list of TotalPurchaseList results, with BaseView's string error
 * redeclared.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.royalClub.TotalPurchaseList;

import java.util.List;

public interface PurcahseViews extends BaseView{
    @Override
    void onError(String occouredError);

    void onSuccess(List<TotalPurchaseList> results);
}
