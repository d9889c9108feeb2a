/*
 * Binds the account fragment's fields to views in its inflated layout and routes taps on the four
 * icons and four labels to its onViewClicked. Each clickable view is also kept in a private field,
 * so unbind can remove the listeners it set. unbind clears the target's fields and these
 * references, and may run only once per binding.
 */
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

public class RoyalClubHomeFragment1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks bindings that have
   * already been released.
   */
  private RoyalClubHomeFragment1 target;

  /**
   * The eight view fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View cashBackIconView;

  private View billIconView;

  private View basketIconView;

  private View fourthIconView;

  private View cashBackTVView;

  private View billTVView;

  private View basketTVView;

  private View fourthTVView;

  @UiThread
  public RoyalClubHomeFragment1_ViewBinding(final RoyalClubHomeFragment1 target, View source) {
    this.target = target;

    View view;
    // Looks up the view and checks its class, so an id that points to the wrong widget type fails
    // here.
    target.QRImage = Utils.findRequiredViewAsType(source, R.id.QR_Image, "field 'QRImage'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.emailTV, "field 'emailTV'", TextView.class);
    target.mobileTV = Utils.findRequiredViewAsType(source, R.id.mobileTV, "field 'mobileTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
    target.firstView = Utils.findRequiredView(source, R.id.firstView, "field 'firstView'");
    // The icon views are needed both as fields and as click sources, so one lookup serves both and
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.cashBackIcon, "field 'cashBackIcon' and method 'onViewClicked'");
    target.cashBackIcon = Utils.castView(view, R.id.cashBackIcon, "field 'cashBackIcon'", ImageView.class);
    cashBackIconView = view;
    // DebouncingOnClickListener drops quick repeat taps, so a double tap does not commit two
    // fragment replacements.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.billIcon, "field 'billIcon' and method 'onViewClicked'");
    target.billIcon = Utils.castView(view, R.id.billIcon, "field 'billIcon'", ImageView.class);
    billIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.basketIcon, "field 'basketIcon' and method 'onViewClicked'");
    target.basketIcon = Utils.castView(view, R.id.basketIcon, "field 'basketIcon'", ImageView.class);
    basketIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthIcon, "field 'fourthIcon' and method 'onViewClicked'");
    target.fourthIcon = Utils.castView(view, R.id.fourthIcon, "field 'fourthIcon'", ImageView.class);
    fourthIconView = view;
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
    // The four text labels have no field in the fragment; they are looked up only so they can
    // share onViewClicked.
    view = Utils.findRequiredView(source, R.id.cashBackTV, "method 'onViewClicked'");
    cashBackTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.billTV, "method 'onViewClicked'");
    billTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.basketTV, "method 'onViewClicked'");
    basketTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthTV, "method 'onViewClicked'");
    fourthTVView = view;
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
    // The target is read into a local and the field cleared before the fragment's fields are
    // nulled, so a second call throws.
    RoyalClubHomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes' hold on the fragment; the views are then
    // released.
    cashBackIconView.setOnClickListener(null);
    cashBackIconView = null;
    billIconView.setOnClickListener(null);
    billIconView = null;
    basketIconView.setOnClickListener(null);
    basketIconView = null;
    fourthIconView.setOnClickListener(null);
    fourthIconView = null;
    cashBackTVView.setOnClickListener(null);
    cashBackTVView = null;
    billTVView.setOnClickListener(null);
    billTVView = null;
    basketTVView.setOnClickListener(null);
    basketTVView = null;
    fourthTVView.setOnClickListener(null);
    fourthTVView = null;
  }
}
