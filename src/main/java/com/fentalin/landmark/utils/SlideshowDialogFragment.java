/*
 * Shows a full-screen, swipeable pager of images. The pager starts at a chosen index and keeps a
 * "n of total" counter label up to date. The list arrives in the fragment arguments as a
 * serializable ArrayList of Image under "images", with the start index under "position".
 * onCreateView reads both and, only when the list is non-empty, attaches the inner adapter and the
 * page-change listener, then jumps to the start page. The adapter builds one preview page per
 * image and loads that image's large picture into it with Picasso; the counter is refreshed
 * whenever a page is selected.
 */
package com.fentalin.landmark.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SlideshowDialogFragment extends DialogFragment {
    private String TAG = SlideshowDialogFragment.class.getSimpleName();
    private ArrayList<Image> images;
    private ViewPager viewPager;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private MyViewPagerAdapter myViewPagerAdapter;
    private TextView lblCount, lblTitle, lblDate;
    private int selectedPosition = 0;

    /**
     * The counter is one-based: index 0 in a list of 5 shows "1 of 5". It reads images, so it is
     * only valid after onCreateView has loaded the list.
     */
    private void displayMetaInfo(int position) {
        lblCount.setText((position + 1) + " of " + images.size());
    }

    public SlideshowDialogFragment() {
    }

    /**
     * Returns a fragment without arguments; the caller must set a Bundle holding "images" and
     * "position" before showing it, because onCreateView reads getArguments() unconditionally.
     */
    public static SlideshowDialogFragment newInstance() {
        return new SlideshowDialogFragment();
    }

    /**
     * Passing false jumps straight to the page with no scroll animation. The label is set directly
     * here rather than left to the page-change listener; selectedPosition equals position when
     * this is called from onCreateView.
     */
    private void setCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
        displayMetaInfo(selectedPosition);
    }

    //	page change listener
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Logging only; scroll state has no effect on the display.
        @Override
        public void onPageScrollStateChanged(int state) {
            Log.d("scroll1", String.valueOf(state));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.d("scroll", position + "arg1" + positionOffset + "arg2" + positionOffsetPixels);
        }

        // Keeps the counter in step with swipes.
        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the dialog a full-screen theme with no title bar; it is set in onCreate so it is
        // in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        viewPager = v.findViewById(R.id.viewpager);
        lblCount = v.findViewById(R.id.lbl_count);
        lblTitle = v.findViewById(R.id.title);
        lblDate = v.findViewById(R.id.date);
        // The argument must be an ArrayList of Image stored under "images". A missing "position"
        // reads as 0, the Bundle.getInt default.
        images = (ArrayList<Image>) getArguments().getSerializable("images");
        selectedPosition = getArguments().getInt("position");
        Log.d("pos", "position: " + selectedPosition);
        Log.d("size", "images size: " + images);
        // With an empty list, no adapter or listeners are attached, the pager shows nothing and
        // the counter is never set.
        if (images.size() > 0) {
            myViewPagerAdapter = new MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);
            View.OnTouchListener myOnTouchListener = new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent)
                {

                    return false;
                }
            };
            viewPager.setOnTouchListener(myOnTouchListener);
            // The listener is registered before the jump, so a page selection caused by
            // setCurrentItem also reaches displayMetaInfo.
            viewPager.addOnPageChangeListener(pageChangeListener);
            setCurrentItem(selectedPosition);
        }
        return v;
    }

    /**
     * One page per image, keyed by the page View itself.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the View that instantiateItem returned, so removing it from the container
            // discards that page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            Log.d("sizee", String.valueOf(images.size()));
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The key object is the page view, so identity comparison is enough.
            return view == ((View) obj);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater comes from the host activity, so the fragment must be attached when
            // pages are built.
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and added to the container by hand below, since
            // instantiateItem has to add its own view to the container.
            View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, null);
            TouchImageView imageViewPreview = view.findViewById(R.id.image_preview);
            Image image = images.get(position);
            // Picasso loads the large image URL asynchronously into the zoomable preview view.
            Picasso.with(getActivity()).load(image.getLarge()).into(imageViewPreview);
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The returned view is the key later passed to isViewFromObject and destroyItem.
            return view;
        }
    }
}
