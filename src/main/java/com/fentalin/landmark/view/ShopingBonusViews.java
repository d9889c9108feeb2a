/*
 * View callbacks delivering a list of ShopingBonusList results, with BaseView's string error
 * redeclared.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.royalClub.ShopingBonusList;

import java.util.List;

public interface ShopingBonusViews extends BaseView {

    @Override
    void onError(String occouredError);

    void onSuccess(List<ShopingBonusList> results);
}
