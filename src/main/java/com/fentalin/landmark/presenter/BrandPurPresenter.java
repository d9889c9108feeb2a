/*
 * Contract for loading brand purchase details by member hash code.
 */
package com.fentalin.landmark.presenter;

public interface BrandPurPresenter {
    void getBrandPurList(String memberHashCode);
}
