package com.fentalin.landmark.model;

/**
 * One past event (an item of PastEventsModel's "data"). No field is read yet.
 */
public class PastEventListModel {
}
