/*
 * Wires PhoneAuthenticationActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, stores it in the activity's fields, and routes clicks on
 * the send, submit and resend buttons to onViewClicked. It keeps its own references to those three
 * buttons so that unbind can detach their listeners, and unbind may run only once.
 */
package com.fentalin.landmark.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.fentalin.landmark.R;

public class PhoneAuthenticationActivity_ViewBinding implements Unbinder {
  private PhoneAuthenticationActivity target;

  private View sendConfCodeBtnView;

  private View submitButtonView;

  private View resendButtonView;

  @UiThread
  public PhoneAuthenticationActivity_ViewBinding(PhoneAuthenticationActivity target) {
    // With no explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneAuthenticationActivity_ViewBinding(final PhoneAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type, and
    // the message names the field.
    target.logoimage = Utils.findRequiredViewAsType(source, R.id.logoimage, "field 'logoimage'", ImageView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.phonenumberEdit = Utils.findRequiredViewAsType(source, R.id.phonenumberEdit, "field 'phonenumberEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendConfCodeBtn, "field 'sendConfCodeBtn' and method 'onViewClicked'");
    target.sendConfCodeBtn = Utils.castView(view, R.id.sendConfCodeBtn, "field 'sendConfCodeBtn'", Button.class);
    // Kept apart from the activity field so unbind can still clear the listener after the activity
    // fields are nulled.
    sendConfCodeBtnView = view;
    // The debouncing wrapper filters rapid repeat clicks before forwarding them to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phonelayout, "field 'phoneLayout'", LinearLayout.class);
    target.otpEdit = Utils.findRequiredViewAsType(source, R.id.otpEdit, "field 'otpEdit'", EditText.class);
    target.otplayout = Utils.findRequiredViewAsType(source, R.id.otplayout, "field 'otplayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resendButton, "field 'resendButton' and method 'onViewClicked'");
    target.resendButton = Utils.castView(view, R.id.resendButton, "field 'resendButton'", Button.class);
    resendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.textotpauth = Utils.findRequiredViewAsType(source, R.id.textotpauth, "field 'textotpauth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAuthenticationActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity will hit null.
    target.logoimage = null;
    target.ccp = null;
    target.phonenumberEdit = null;
    target.sendConfCodeBtn = null;
    target.phoneLayout = null;
    target.otpEdit = null;
    target.otplayout = null;
    target.submitButton = null;
    target.resendButton = null;
    target.mainLayout = null;
    target.textotpauth = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured final target.
    sendConfCodeBtnView.setOnClickListener(null);
    sendConfCodeBtnView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    resendButtonView.setOnClickListener(null);
    resendButtonView = null;
  }
}
