/*
 * Binds LoginFragment's views from an inflated layout, routes five clickable views to its
 * onViewClicked, and undoes all of it on unbind. The constructor looks up each required view by
 * id, casting to the field's type, and keeps the clickable views so their listeners can be cleared
 * later.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Held only so unbind can detach listeners; signupView has no matching fragment field.
   */
  private View loginButtonView;
  private View retrieveButtonView;
  private View reterieveTextView;
  private View loginTextView;
  private View signupView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or of another
    // type.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", EditText.class);
    target.passwordEdittext = Utils.findRequiredViewAsType(source, R.id.password_edittext, "field 'passwordEdittext'", EditText.class);
    // Found and cast in two steps because the same view object also receives a listener and is
    // kept.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_Layout, "field 'mainLayout'", ScrollView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.retrieve_button, "field 'retrieveButton' and method 'onViewClicked'");
    target.retrieveButton = Utils.castView(view, R.id.retrieve_button, "field 'retrieveButton'", Button.class);
    retrieveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reterieveText, "field 'reterieveText' and method 'onViewClicked'");
    target.reterieveText = Utils.castView(view, R.id.reterieveText, "field 'reterieveText'", TextView.class);
    reterieveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginText, "field 'loginText' and method 'onViewClicked'");
    target.loginText = Utils.castView(view, R.id.loginText, "field 'loginText'", TextView.class);
    loginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // signupTV gets only a click handler, no field on the fragment.
    view = Utils.findRequiredView(source, R.id.signupTV, "method 'onViewClicked'");
    signupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Clearing target first makes any second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.phoneEdittext = null;
    target.passwordEdittext = null;
    target.loginButton = null;
    target.mainLayout = null;
    target.containerLayout = null;
    target.passwordLayout = null;
    target.retrieveButton = null;
    target.reterieveText = null;
    target.loginText = null;

    // Listeners are removed so the views stop holding references to the fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    retrieveButtonView.setOnClickListener(null);
    retrieveButtonView = null;
    reterieveTextView.setOnClickListener(null);
    reterieveTextView = null;
    loginTextView.setOnClickListener(null);
    loginTextView = null;
    signupView.setOnClickListener(null);
    signupView = null;
  }
}
