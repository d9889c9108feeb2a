package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.HomeModel.HomePromotion;
import com.fentalin.landmark.model.HomeModel.HomeUpdate;
import com.fentalin.landmark.view.base.BaseFragment;

/**
 * Detail screen for either a home update or a home promotion, passed in through the fragment
 * arguments.
 */
public class PromoDetailFragment extends BaseFragment implements Constants, OnBackPressedListener {
    private static final String TAG = "PromoDetailFragment";

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.btn_view_store)
    Button btnViewStore;
    @BindView(R.id.text_desc)
    TextView textDesc;
    @BindView(R.id.text_terms)
    TextView textTerms;
    @BindView(R.id.text_view_stores)
    TextView textViewStores;
    @BindView(R.id.linear_stores)
    LinearLayout linearStores;
    Unbinder unbinder;
    private ToolbarTitleChangeListener listener;
    private HomePromotion homePromotion;
    private HomeUpdate homeUpdate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ToolbarTitleChangeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // The toolbar title is left blank, since the title is shown in textTitle instead.
        listener.setToolbarTitle("");
        if (getArguments() != null) {
            // "PROMO_UPDATE" selects the source. "UPDATE" in any case reads a HomeUpdate under
            // "UPDATE"; any other value reads a HomePromotion under "PROMOTIONS". When arguments
            // exist, this key must be present or equalsIgnoreCase throws NullPointerException.
            if (getArguments().getString("PROMO_UPDATE").equalsIgnoreCase("UPDATE")) {
                homeUpdate = getArguments().getParcelable("UPDATE");
                textTitle.setText(homeUpdate.getTitle());
                textDesc.setText(homeUpdate.getDescription());
                textTerms.setText(homeUpdate.getTerms());
            } else {
                homePromotion = getArguments().getParcelable("PROMOTIONS");
                // HomePromotion exposes its title through getTile.
                textTitle.setText(homePromotion.getTile());
                textDesc.setText(homePromotion.getDescription());
                textTerms.setText(homePromotion.getTerms());
            }

        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_filter);
        item.setVisible(false);
    }

    @Override
    public void onBackPressed() {
        // Back always replaces this screen with STORES_Fragment_New instead of popping the back
        // stack.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new STORES_Fragment_New()).commit();
    }
}
