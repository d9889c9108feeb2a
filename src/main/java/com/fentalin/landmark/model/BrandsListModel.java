package com.fentalin.landmark.model;

/**
 * One brand or offer of a branch (an item of BrandsModel's "data"). No field is read yet.
 */
public class BrandsListModel {
}
