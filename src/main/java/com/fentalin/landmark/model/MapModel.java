package com.fentalin.landmark.model;

/**
 * Response of the directions call. The app only passes it on to drawPath and reads none of
 * its fields yet.
 */
public class MapModel {
}
