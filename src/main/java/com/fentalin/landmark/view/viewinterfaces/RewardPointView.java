/*
 * Single callback that gives a screen the bonus slab response used for its reward points.
 */
package com.fentalin.landmark.view.viewinterfaces;

import com.fentalin.landmark.model.bonusslab.BonusSlabResponse;
import com.fentalin.landmark.view.BaseView;

public interface RewardPointView extends BaseView {
    void setRewardPoint(BonusSlabResponse bonusSlabResponse);
}
