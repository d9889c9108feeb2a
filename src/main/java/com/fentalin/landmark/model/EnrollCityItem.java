package com.fentalin.landmark.model;

/**
 * One city of CityDetailResponse's "EnrollCity" list. No field is read yet.
 */
public class EnrollCityItem {
}
