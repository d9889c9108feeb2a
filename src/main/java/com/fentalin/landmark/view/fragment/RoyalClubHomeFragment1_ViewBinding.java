package com.fentalin.landmark.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentalin.landmark.R;

/**
 * Connects RoyalClubHomeFragment1's annotated fields and click handler to the views in its layout,
 * and undoes this in unbind.
 */
public class RoyalClubHomeFragment1_ViewBinding implements Unbinder {
  private RoyalClubHomeFragment1 target;

  /**
   * Each of these fields keeps a clicked view so unbind can remove its listener.
   */
  private View view2131361933;

  private View view2131361913;

  private View view2131361908;

  private View view2131362063;

  private View view2131361934;

  private View view2131361917;

  private View view2131361909;

  private View view2131362064;

  @UiThread
  public RoyalClubHomeFragment1_ViewBinding(final RoyalClubHomeFragment1 target, View source) {
    this.target = target;

    View view;
    target.QRImage = Utils.findRequiredViewAsType(source, R.id.QR_Image, "field 'QRImage'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.emailTV, "field 'emailTV'", TextView.class);
    target.mobileTV = Utils.findRequiredViewAsType(source, R.id.mobileTV, "field 'mobileTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
    target.firstView = Utils.findRequiredView(source, R.id.firstView, "field 'firstView'");
    // The message names both the field and the handler, so a failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.cashBackIcon, "field 'cashBackIcon' and method 'onViewClicked'");
    target.cashBackIcon = Utils.castView(view, R.id.cashBackIcon, "field 'cashBackIcon'", ImageView.class);
    view2131361933 = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap does not
    // start two fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.billIcon, "field 'billIcon' and method 'onViewClicked'");
    target.billIcon = Utils.castView(view, R.id.billIcon, "field 'billIcon'", ImageView.class);
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.basketIcon, "field 'basketIcon' and method 'onViewClicked'");
    target.basketIcon = Utils.castView(view, R.id.basketIcon, "field 'basketIcon'", ImageView.class);
    view2131361908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthIcon, "field 'fourthIcon' and method 'onViewClicked'");
    target.fourthIcon = Utils.castView(view, R.id.fourthIcon, "field 'fourthIcon'", ImageView.class);
    view2131362063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.secondView = Utils.findRequiredView(source, R.id.secondView, "field 'secondView'");
    target.currentShoppingTV = Utils.findRequiredViewAsType(source, R.id.currentShoppingTV, "field 'currentShoppingTV'", TextView.class);
    target.gp1Pt2TV = Utils.findRequiredViewAsType(source, R.id.gp1Pt2TV, "field 'gp1Pt2TV'", TextView.class);
    target.gp2Pt2TV = Utils.findRequiredViewAsType(source, R.id.gp2Pt2TV, "field 'gp2Pt2TV'", TextView.class);
    target.gp3Pt2TV = Utils.findRequiredViewAsType(source, R.id.gp3Pt2TV, "field 'gp3Pt2TV'", TextView.class);
    target.viewRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewRecyclerView, "field 'viewRecyclerView'", RecyclerView.class);
    target.gp1Pt1TV = Utils.findRequiredViewAsType(source, R.id.gp1Pt1TV, "field 'gp1Pt1TV'", TextView.class);
    target.gp2Pt1TV = Utils.findRequiredViewAsType(source, R.id.gp2Pt1TV, "field 'gp2Pt1TV'", TextView.class);
    target.gp3Pt1TV = Utils.findRequiredViewAsType(source, R.id.gp3Pt1TV, "field 'gp3Pt1TV'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    // The text labels have no field in the fragment. They are only looked up here to attach the
    // same click handler as their icons.
    view = Utils.findRequiredView(source, R.id.cashBackTV, "method 'onViewClicked'");
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.billTV, "method 'onViewClicked'");
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.basketTV, "method 'onViewClicked'");
    view2131361909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthTV, "method 'onViewClicked'");
    view2131362064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared before anything else, so a second unbind fails immediately with
    // IllegalStateException.
    RoyalClubHomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's null checks detect a destroyed view.
    target.QRImage = null;
    target.nameTV = null;
    target.emailTV = null;
    target.mobileTV = null;
    target.pointsTV = null;
    target.firstView = null;
    target.cashBackIcon = null;
    target.billIcon = null;
    target.basketIcon = null;
    target.fourthIcon = null;
    target.secondView = null;
    target.currentShoppingTV = null;
    target.gp1Pt2TV = null;
    target.gp2Pt2TV = null;
    target.gp3Pt2TV = null;
    target.viewRecyclerView = null;
    target.gp1Pt1TV = null;
    target.gp2Pt1TV = null;
    target.gp3Pt1TV = null;
    target.cardView = null;
    target.mainLayout = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
    view2131362063.setOnClickListener(null);
    view2131362063 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131361909.setOnClickListener(null);
    view2131361909 = null;
    view2131362064.setOnClickListener(null);
    view2131362064 = null;
  }
}
