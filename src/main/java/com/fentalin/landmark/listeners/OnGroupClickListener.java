/*
 * Single click callback given a flat list position, returning a boolean result to its caller.
 */
package com.fentalin.landmark.listeners;

public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}
