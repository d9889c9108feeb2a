/*
 * Contract for loading the brands or the offers of a branch.
 */
package com.fentalin.landmark.presenter;

public interface BrandsPresenter {

    void getBrands(String branchId);

    void getOffers(String branchId);
}
