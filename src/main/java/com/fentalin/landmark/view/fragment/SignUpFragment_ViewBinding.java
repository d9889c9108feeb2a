/*
 * Binds SignUpFragment's four fields to views in its layout and sends clicks on the sign-up button
 * to onViewClicked. Each lookup throws if the view is missing or has the wrong type. unbind nulls
 * the fields and the target, so a second call throws IllegalStateException.
 */
package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

@SuppressWarnings("ALL")
public class SignUpFragment_ViewBinding implements Unbinder {
    private SignUpFragment target;

    private View signupButtonView;

    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        View view;
        target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", EditText.class);
        target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email_edittext, "field 'emailEdittext'", EditText.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.signup_button, "method 'onViewClicked'");
        signupButtonView = view;
        // DebouncingOnClickListener ignores clicks that follow the first in quick succession, so
        // one rapid double tap starts only one registration.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.phoneEdittext = null;
        target.emailEdittext = null;
        target.message = null;
        target.nameET = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the
        // button no longer keeps it alive.
        signupButtonView.setOnClickListener(null);
        signupButtonView = null;
    }
}
