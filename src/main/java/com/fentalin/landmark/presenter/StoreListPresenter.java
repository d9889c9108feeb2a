/*
 * Contract for loading the store list; it takes no arguments.
 */
package com.fentalin.landmark.presenter;

public interface StoreListPresenter {

    public void getStoreList();

}
