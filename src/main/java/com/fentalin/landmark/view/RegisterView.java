/*
 * Registration view callbacks: filling a city spinner with EnrollCityItem entries, receiving
 * DtItem blocked dates, separate success messages for registering and for updating, and string
 * errors.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.EnrollCityItem;
import com.fentalin.landmark.model.blockeddates.DtItem;

import java.util.List;

public interface RegisterView extends BaseView {
    void setCityListInSpinner(List<EnrollCityItem> enrollCityItemList);

    void onSuccessfullRegister(String message);

    void onSuccessFullyUpdate(String message);

    @Override
    void onError(String occouredError);

    void setBlockedDates(List<DtItem> dates);
}
