/*
 * Contract for loading shopping bonus data for one member hash code.
 */
package com.fentalin.landmark.presenter;

public interface ShopingBonusPresenter {


    void getBonusData(String memberHashCode);


}
