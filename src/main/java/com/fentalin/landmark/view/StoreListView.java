/*
 * Extends BaseView with one callback that receives the list of StoreListDataItem entries to show.
 */
package com.fentalin.landmark.view;

import com.fentalin.landmark.model.storelist.StoreListDataItem;

import java.util.List;

public interface StoreListView extends BaseView {
    void setStoreList(List<StoreListDataItem> dataItemList);
}
