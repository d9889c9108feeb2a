package com.fentalin.landmark.model.NotificationsModel;

/**
 * One branch of a BlastNotiStore. No field is read yet.
 */
public class BlastNotiBranch {
}
