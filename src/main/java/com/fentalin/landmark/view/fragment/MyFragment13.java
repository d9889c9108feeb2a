/*
 * Plays the stories of entry 12 of the shared story list inside the activity's pager. onCreateView
 * reads the list from the "EXTRA_DATA" argument, shows the first image, the profile photo and the
 * name, and wires the reverse and skip tap zones. onResume, called by the system or by
 * setUserVisibleHint while the page is visible, resets counter and starts the progress bars. The
 * StoriesProgressView callbacks move counter and the image, and onComplete moves the pager to item
 * 13. Unlike the page before it, these image loads use Picasso's default caching and are not
 * wrapped in try blocks.
 */
package com.fentalin.landmark.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.story.models.ResponseItem;
import com.fentalin.landmark.utils.CubeTransformer;
import com.fentalin.landmark.utils.TouchableRelativeLayout;
import com.fentalin.landmark.view.activity.StoryActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Story page for entry pageIndex of the shared story list. It plays that user's stories and, when
 * the last one ends, moves the activity's pager to the next page.
 */
public class MyFragment13 extends Fragment implements StoriesProgressView.StoriesListener {
    @BindView(R.id.image)
    ImageView image;
    List<ResponseItem> storyItems;
    View rootView;
    /**
     * A static field, shared by every instance of this class and reset from the list before each
     * start.
     */
    private static int PROGRESS_COUNT;
    @BindView(R.id.reverse)
    View reverse;
    @BindView(R.id.skip)
    View skip;
    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;
    @BindView(R.id.CircularImage)
    CircleImageView CircularImage;
    @BindView(R.id.relLayout1)
    TouchableRelativeLayout relLayout1;
    @BindView(R.id.story_upload_progress_bar)
    ProgressBar storyUploadProgressBar;
    @BindView(R.id.name)
    TextView name;
    /**
     * The index of the image shown within this user's stories; it stays between 0 and one past the
     * last story.
     */
    private int counter = 0;

    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };
    Unbinder unbinder;
    private boolean isStarted;
    private boolean isVisible;
    /**
     * Set on each press and read on release; presses longer than minHoldDuration count as holds,
     * not taps.
     */
    long lastTouchDownTime = 0;
    long minHoldDuration = 500;
    /**
     * Picks this page's user in storyItems; the page after it in the pager is item 13.
     */
    int pageIndex = 12;
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchDownTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // For example, a press lasting 200 ms returns false and lets the click run
                    // skip or reverse, while one lasting 800 ms returns true and swallows the
                    // click.
                    return minHoldDuration < now - lastTouchDownTime;
                case MotionEvent.ACTION_CANCEL:
                    // A drag that the pager or the swipe-back layout takes over ends the press here.
                    storiesProgressView.resume();
                    return false;
            }
            return false;
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_pager_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Log.i("TAG", "onCreateViewsss: " + pageIndex);
        if (getArguments() != null) {
            storyItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            // The number of bars equals this user's story count.
            PROGRESS_COUNT = storyItems.get(pageIndex).getUserStories().size();
        }
        counter = 0;
        // Index 0 is used directly, so an empty story list throws here during view creation.
        Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(0).getImageUri())
                .into(image);
        Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserAccountSettings().getProfilePhoto())
                .into(CircularImage);
        name.setText(storyItems.get(pageIndex).getUserAccountSettings().getDisplayName());
        // bind reverse view
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // The same listener is used on both tap zones, so a hold on either side pauses playback.
        reverse.setOnTouchListener(onTouchListener);
        // bind skip view
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.skip();
            }
        });
        skip.setOnTouchListener(onTouchListener);
        return rootView;
    }


    @Override
    public void onDestroy() {
        // The bound field was nulled by unbind in onDestroyView, so the view is found again
        // through rootView before its bars are destroyed.
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onNext() {
        Log.i("TA0G", "onNextfdsf: " + pageIndex);
        Log.i("TA0G", "onNextfdsf: " + counter);

        ++counter;
        Log.i("TAG", "Testing1: " + storyItems.get(pageIndex).getUserStories().size());
        Log.i("TAG", "Testing11: " + counter);
        // Guards the step past the end; onComplete handles the end of the list, not this method.
        if (counter < storyItems.get(pageIndex).getUserStories().size()) {
            Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(counter).getImageUri()).into(image);
        }
    }

    @Override
    public void onPrev() {
        // A no-op on the first story, so counter never goes negative.
        if ((counter - 1) < 0) return;
        Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(--counter).getImageUri()).into(image);
    }

    @Override
    public void onComplete() {
        // Runs when the last story ends, so each story keeps its 6000 ms.
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        // Goes through StoryActivity's static instance to turn its pager to the next page.
        StoryActivity.getInstance().pager.setCurrentItem(13);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is false for neighbouring pages that the pager has already created, so only the
        // page on screen starts playing.
        if (!getUserVisibleHint()) {
            return;
        }
        Log.i("TAG", "setUserVisibleHint: Fragment4");
        counter = 0;
        Log.i("TAG", "onCreateViewsss: " + pageIndex);
        if (getArguments() != null) {
            storyItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = storyItems.get(pageIndex).getUserStories().size();
        }
        // Every start replaces the bar count, duration and listener, then playback begins at
        // counter, which is 0.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);
        Log.i("TAG", "onCreateView: " + counter);
        Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(counter).getImageUri()).into(image);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is non-null only from onCreateView to onDestroyView, so views exist whenever
        // this runs.
        if (isVisibleToUser && getView() != null) {
            // Every show runs the whole start again, so returning to this page begins at its first
            // story.
            onResume();
        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }
}
