package com.fentalin.landmark.presenter;

public interface BrandsPresenter {

    void getBrands(String type);

    void getOffers(String type);
}
