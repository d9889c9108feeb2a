/*
 * Empty interface declaring no methods, so implementing it adds no obligations.
 */
package com.fentalin.landmark.view;

public interface NotificationDetailViews {
}
