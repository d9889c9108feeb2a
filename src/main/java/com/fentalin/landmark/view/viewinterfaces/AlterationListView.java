/*
 * Callbacks for a screen listing alterations: either the list of items arrives, or a problem
 * string says why none did.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.model.AlterationListDataItem;
import com.fentalin.landmark.view.BaseView;

import java.util.List;

public interface AlterationListView extends BaseView {
    void setAlterationList(List<AlterationListDataItem> alterationList);
    void noAlterationList(String problem);
}
