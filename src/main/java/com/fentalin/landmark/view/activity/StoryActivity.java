/*
 * Shows a list of story items as swipeable pages and keeps the index of the visible page in
 * Singleton.position. onCreate binds the views and reads the start index from the intent extra
 * storyNumber. It then lets the user close the screen by dragging down from the top, registers a
 * page listener, publishes the activity in the static storyActivity field and hands
 * Singleton.responseItems to setStories. setStories builds a MyFragmentAdapter, fills it with
 * MyFragment1 up to MyFragmentN for a list of N items, attaches it and jumps to the start index.
 * Singleton.responseItems must hold the list before the activity is created, since onCreate reads
 * it once.
 */
package com.fentalin.landmark.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gw.swipeback.SwipeBackLayout;
import com.fentalin.landmark.R;
import com.fentalin.landmark.adapters.MyFragmentAdapter;
import com.fentalin.landmark.story.models.ResponseItem;
import com.fentalin.landmark.utils.CubeTransformer;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseActivity;
import com.fentalin.landmark.view.fragment.MyFragment1;
import com.fentalin.landmark.view.fragment.MyFragment10;
import com.fentalin.landmark.view.fragment.MyFragment11;
import com.fentalin.landmark.view.fragment.MyFragment12;
import com.fentalin.landmark.view.fragment.MyFragment13;
import com.fentalin.landmark.view.fragment.MyFragment14;
import com.fentalin.landmark.view.fragment.MyFragment15;
import com.fentalin.landmark.view.fragment.MyFragment16;
import com.fentalin.landmark.view.fragment.MyFragment17;
import com.fentalin.landmark.view.fragment.MyFragment18;
import com.fentalin.landmark.view.fragment.MyFragment19;
import com.fentalin.landmark.view.fragment.MyFragment2;
import com.fentalin.landmark.view.fragment.MyFragment20;
import com.fentalin.landmark.view.fragment.MyFragment3;
import com.fentalin.landmark.view.fragment.MyFragment4;
import com.fentalin.landmark.view.fragment.MyFragment5;
import com.fentalin.landmark.view.fragment.MyFragment6;
import com.fentalin.landmark.view.fragment.MyFragment7;
import com.fentalin.landmark.view.fragment.MyFragment8;
import com.fentalin.landmark.view.fragment.MyFragment9;

import java.util.List;

/**
 * Full-screen story viewer whose getInstance and setStories both depend on onCreate having run
 * first, because pager is bound and the static field is written there.
 */
public class StoryActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate from the layout's view with id pager; it stays null
     * until then, so setStories needs a bound instance.
     */
    @BindView(R.id.pager)
    public ViewPager pager;

    /**
     * Replaced by a new adapter on every setStories call, and the pager is pointed at the newest
     * one.
     */
    private MyFragmentAdapter adapter;
    /**
     * Zero-based index of the page shown first. It stays 0 when the intent carries no extras or
     * lacks the key, and setStories reads it on every call, so a second call returns to the same
     * start page.
     */
    int storyNumber = 0;
    /**
     * Points at the same list object as Singleton.responseItems, since the assignment copies only
     * the reference, so changes made to that list through the singleton are visible here as well.
     */
    List<ResponseItem> stories;

    /**
     * Static handle written by onCreate; when several instances are created in turn, it refers to
     * the one created last.
     */
    public static StoryActivity storyActivity;

    /**
     * Returns the static field as it stands, with no creation or check, so callers get null when
     * no instance has been stored yet.
     */
    public static StoryActivity getInstance() {

        return storyActivity;
    }

    /**
     * The layout must be set before ButterKnife.bind and findViewById, since both look up views in
     * it; the setup below assumes the layout holds views with the ids swipeBackLayout and pager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        // Binds pager; every later use of pager in this method and in setStories depends on this
        // call having run.
        ButterKnife.bind(this);
        // getIntExtra already returns the default 0 for a missing key, so the extras check matters
        // only when the intent has no extras bundle at all, in which case storyNumber keeps its
        // initial 0.
        if (getIntent().getExtras() != null) {
            storyNumber = getIntent().getIntExtra("storyNumber", 0);
            Log.i("TAG", "onCreatestoryNumber: " + storyNumber);
        }

        // Dragging the content down from the top edge is the only swipe direction set here; a
        // completed swipe ends in the listener below, which finishes the activity.
        SwipeBackLayout swipeBackLayout = findViewById(R.id.swipeBackLayout);
        swipeBackLayout.setDirectionMode(SwipeBackLayout.FROM_TOP);
        swipeBackLayout.setMaskAlpha(125);
        swipeBackLayout.setSwipeBackFactor(0.5f);
        swipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            // Nothing is done while the drag is in progress; only the end of the swipe is handled.
            @Override
            public void onViewPositionChanged(View mView, float swipeBackFraction, float SWIPE_BACK_FACTOR) {
            }

            // Finishes only when the swipe went through; a drag that snaps back keeps the stories.
            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd) {
                if (isEnd) finish();

            }
        });

        // Set before setStories runs, so anything that reaches this activity through getInstance
        // during page setup sees this instance rather than one created earlier.
        storyActivity = this;


        // Attached before setStories sets the adapter. The jump to storyNumber is then already
        // reported here. ViewPager reports it only when the target differs from the current item,
        // so for storyNumber 0 setStories writes Singleton.position itself.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Fires when the user settles on a new page and also for the programmatic jump in
            // setStories; for example, swiping from page 2 to page 3 stores 3 in
            // Singleton.position.
            @Override
            public void onPageSelected(int position) {
                Log.i("TAG", "onPageSelected: " + position);
                Singleton.getInstance().position = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Read once; responseItems must be non-null here because setStories calls size() on it,
        // while an empty list only leaves the adapter without added fragments.
        stories = Singleton.getInstance().responseItems;

        setStories(stories);
    }

    /**
     * Public so it can be called again with another list; each call builds and attaches a fresh
     * adapter, then jumps to storyNumber, which keeps the value read in onCreate.
     */
    public void setStories(List<ResponseItem> stories) {
        // Keeps one page on each side of the current page created. For example, with page 5 shown,
        // pages 4 and 6 stay ready, and pages further away are released through the adapter.
        pager.setOffscreenPageLimit(1);

        // The true flag tells ViewPager to draw pages from last to first instead of first to last
        // while CubeTransformer moves them during a swipe.
        pager.setPageTransformer(true, new CubeTransformer());
        // The adapter gets the whole list and takes the page count from its size; its getItem
        // builds each page, so the fragments added below only fill its own list.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(),stories);

        // For a list of N items this adds MyFragment1 through MyFragmentN in that order; for
        // example, 3 items add MyFragment1, MyFragment2 and MyFragment3. Each case repeats the one
        // before it plus one more class, so a larger list always gets the smaller list's fragments
        // first. Sizes of 0 or above 20 fall through to the default branch.
        switch (stories.size()) {
            case 1:
                adapter.addFrag(new MyFragment1());
                break;
            case 2:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());

                break;
            case 3:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                break;
            case 4:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                break;
            case 5:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                break;
            case 6:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                break;
            case 7:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                break;
            case 8:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                break;
            case 9:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                break;
            case 10:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                break;
            case 11:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                break;
            case 12:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                break;
            case 13:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                break;
            case 14:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                adapter.addFrag(new MyFragment14());
                break;
            case 15:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                adapter.addFrag(new MyFragment14());
                adapter.addFrag(new MyFragment15());
                break;
            case 16:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                adapter.addFrag(new MyFragment14());
                adapter.addFrag(new MyFragment15());
                adapter.addFrag(new MyFragment16());
                break;
            case 17:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                adapter.addFrag(new MyFragment14());
                adapter.addFrag(new MyFragment15());
                adapter.addFrag(new MyFragment16());
                adapter.addFrag(new MyFragment17());
                break;
            case 18:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                adapter.addFrag(new MyFragment14());
                adapter.addFrag(new MyFragment15());
                adapter.addFrag(new MyFragment16());
                adapter.addFrag(new MyFragment17());
                adapter.addFrag(new MyFragment18());
                break;
            case 19:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                adapter.addFrag(new MyFragment14());
                adapter.addFrag(new MyFragment15());
                adapter.addFrag(new MyFragment16());
                adapter.addFrag(new MyFragment17());
                adapter.addFrag(new MyFragment18());
                adapter.addFrag(new MyFragment19());
                break;
            case 20:
                adapter.addFrag(new MyFragment1());
                adapter.addFrag(new MyFragment2());
                adapter.addFrag(new MyFragment3());
                adapter.addFrag(new MyFragment4());
                adapter.addFrag(new MyFragment5());
                adapter.addFrag(new MyFragment6());
                adapter.addFrag(new MyFragment7());
                adapter.addFrag(new MyFragment8());
                adapter.addFrag(new MyFragment9());
                adapter.addFrag(new MyFragment10());
                adapter.addFrag(new MyFragment11());
                adapter.addFrag(new MyFragment12());
                adapter.addFrag(new MyFragment13());
                adapter.addFrag(new MyFragment14());
                adapter.addFrag(new MyFragment15());
                adapter.addFrag(new MyFragment16());
                adapter.addFrag(new MyFragment17());
                adapter.addFrag(new MyFragment18());
                adapter.addFrag(new MyFragment19());
                adapter.addFrag(new MyFragment20());
                break;
            // Reached for 0 items or more than 20; no fragment is added, but the adapter is still
            // created with the full list and attached below.
            default:
                break;
        }


        // The adapter must be attached before setCurrentItem, because ViewPager clamps the index
        // against the adapter's count. For example, with 5 pages a storyNumber of 7 opens page 4,
        // and with no pages the call changes nothing.
        pager.setAdapter(adapter);
        // When storyNumber differs from the pager's current item, this triggers onPageSelected
        // above, which stores the same index in Singleton.position. Before the first layout the
        // jump happens without the scroll animation.
        pager.setCurrentItem(storyNumber);
        // No page-selected call comes for the page the pager starts on, so it is written here.
        Singleton.getInstance().position = pager.getCurrentItem();
    }

}
