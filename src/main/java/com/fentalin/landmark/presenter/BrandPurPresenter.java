package com.fentalin.landmark.presenter;

public interface BrandPurPresenter {
    void getBrandPurList(String brand_id);
}
