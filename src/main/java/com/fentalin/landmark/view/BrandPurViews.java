/*
 * View callbacks delivering a list of BrandPurDetail results, with BaseView's string error
 * callback redeclared.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.BrandPurDetail;

import java.util.List;

public interface BrandPurViews extends BaseView{

    @Override
    void onError(String occouredError);

    void onSuccess(List<BrandPurDetail> results);
}
