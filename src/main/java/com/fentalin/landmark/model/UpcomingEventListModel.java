package com.fentalin.landmark.model;

/**
 * One upcoming event (an item of UpcomingEventModel's "data"). No field is read yet.
 */
public class UpcomingEventListModel {
}
