package com.fentalin.landmark.model.storelist;

/**
 * One image of a store (StoreListDataItem's "images"). No field is read yet.
 */
public class ImagesItem {
}
