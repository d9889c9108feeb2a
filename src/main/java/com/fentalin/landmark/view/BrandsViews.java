/*
 * View callbacks for a list of BrandsListModel results, adding a no-argument error overload.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.BrandsListModel;

import java.util.List;

public interface BrandsViews extends BaseView {
    void onError();

    void OnSuccess(List<BrandsListModel> results);
}
