/*
 * Shows the member's purchase share per brand as a pie chart. onCreateView binds the chart,
 * configures it in setupChart, then asks the presenter using the stored hash code. onSuccess
 * passes the answer to setData, which builds the slices and redraws. The chart is configured
 * before the request, so data arriving later only needs setData. Unbinding in onDestroyView nulls
 * mChart, which onSuccess checks.
 */
package com.fentalin.landmark.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.interfaces.ToolbarTitleChangeListener;
import com.fentalin.landmark.model.BrandPurDetail;
import com.fentalin.landmark.presenter.BrandPurPresenter;
import com.fentalin.landmark.presenter.BrandPurPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.BrandPurViews;
import com.fentalin.landmark.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BrandPurFragment extends BaseFragment implements OnChartValueSelectedListener,OnBackPressedListener, BrandPurViews{

    BrandPurPresenter presenter;

    ToolbarTitleChangeListener toolbarTitleChangeListener;

    @BindView(R.id.chart1)
    PieChart mChart;
    Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolbarTitleChangeListener = (ToolbarTitleChangeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_brand_pur, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        toolbarTitleChangeListener.setToolbarTitle(getString(R.string.brand_basket));
        setHasOptionsMenu(true);
        presenter=new BrandPurPresenterImpl(this,getActivity());
        setupChart();
        presenter.getBrandPurList(Singleton.getInstance().getValue(getActivity(),"hash_code"));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void setupChart() {

        // In percent mode with PercentFormatter, each slice shows its share of the total rather
        // than its raw value: percentages 40 and 40 display as 50 % each, while 30, 50 and 20
        // display unchanged.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);

        // Close to 1, so a flung chart keeps spinning and slows down only gradually.
        mChart.setDragDecelerationFrictionCoef(0.95f);



        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // Radii are percentages of the pie radius; the translucent circle is 3 points wider than
        // the white hole, so it shows as a thin band around it.
        mChart.setHoleRadius(28f);
        mChart.setTransparentCircleRadius(31f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);


        mChart.setEntryLabelColor(Color.BLACK);

        mChart.setHighlightPerTapEnabled(true);

        // Tap highlighting stays on, but the listener methods below do nothing, so a tap only
        // pushes the slice out by the selection shift.
        mChart.setOnChartValueSelectedListener(this);


        // Places the legend below the chart and outside it, wrapping brand names over several
        // lines.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setTextSize(15);
        l.setDrawInside(false);
        l.setYOffset(5f);
    }
    private void setData(List<BrandPurDetail> brandPurDetList) {




        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();


        for (int i =0;i<brandPurDetList.size();i++)
        {
            // One slice per detail, valued by its percentage and labelled with its brand name; the
            // icon is attached but not drawn, because setDrawIcons is false.
            entries.add(new PieEntry(brandPurDetList.get (i).getPercentage(),
                    brandPurDetList.get (i).getBrandName(),
                    getResources().getDrawable(R.drawable.logocupon)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        ArrayList<Integer> colors = new ArrayList<Integer>();






        // MPAndroidChart repeats these colors in order once there are more slices than colors.
        for (int c : ColorTemplate.MATERIAL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);


        List<String> list= new ArrayList<>();
        for (int i =0;i<brandPurDetList.size();i++)
        {
            list.add(brandPurDetList.get (i).getBrandName());
        }

        PieData data = new PieData(dataSet);


        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Redraws the view with the new data; setData alone does not repaint it.
        mChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the action_filter item, since this screen offers no filtering.
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    /**
     * The empty body replaces BaseFragment's toast, so errors on this screen are not shown;
     * failures still toast through the inherited onFailure.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onBackPressed() {
        // Back always replaces the container with a fresh RoyalClubHomeFragment1, without a
        // back-stack entry.
        Fragment fragment = new RoyalClubHomeFragment1();
        FragmentTransaction transaction;
        if (getActivity() != null) {
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public void onSuccess(List<BrandPurDetail> brandpurDetail) {

        // The chart is unbound once the user has left; the answer then has nowhere to go.
        if (mChart == null) {
            return;
        }
        setData(brandpurDetail);

    }
}
