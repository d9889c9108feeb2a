/*
 * Butter Knife unbinder for PersonalDetailFragment: the constructor assigns the four annotated
 * fields from views found by id in source, throwing if one is missing or of another type, and
 * unbind nulls them. Nulling memberNameTV is what lets setMemberDetails ignore answers that arrive
 * after onDestroyView.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalDetailFragment_ViewBinding implements Unbinder {
  private PersonalDetailFragment target;

  @UiThread
  public PersonalDetailFragment_ViewBinding(PersonalDetailFragment target, View source) {
    this.target = target;

    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo, "field 'profilePhoto'", CircleImageView.class);
    target.memberNameTV = Utils.findRequiredViewAsType(source, R.id.memberNameTV, "field 'memberNameTV'", TextView.class);
    target.memberEmailIdTV = Utils.findRequiredViewAsType(source, R.id.memberEmailIdTV, "field 'memberEmailIdTV'", TextView.class);
    target.memberMobileTV = Utils.findRequiredViewAsType(source, R.id.memberMobileTV, "field 'memberMobileTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailFragment target = this.target;
    // Clearing twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePhoto = null;
    target.memberNameTV = null;
    target.memberEmailIdTV = null;
    target.memberMobileTV = null;
  }
}
