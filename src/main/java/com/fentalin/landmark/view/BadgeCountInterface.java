/*
 * Callback contract through which an implementer receives a single integer count.
 */
package com.fentalin.landmark.view;

public interface BadgeCountInterface {
    void getNotiCount(int count);
}
