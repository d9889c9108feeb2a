/*
 * Plays the image stories of one entry in the argument list on a pager page. onCreateView binds
 * the layout, shows the first story, the avatar and the name, and wires tap and hold handling on
 * the reverse and skip areas. onResume runs when the page becomes visible, either from the
 * lifecycle or from setUserVisibleHint; it resets counter to 0 and starts the StoriesProgressView.
 * The progress view's callbacks then move counter and load the matching image, and its completion
 * callback turns the activity's pager.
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
 * Shows the stories of entry 5 in the "EXTRA_DATA" list, and turns the activity's pager to page 6
 * when the last story ends. Playback restarts from the first story each time the page
 * becomes visible.
 */
public class MyFragment6 extends Fragment implements StoriesProgressView.StoriesListener {
    @BindView(R.id.image)
    ImageView image;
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
    private int counter = 0;
    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L,
    };

    private boolean isStarted;
    private boolean isVisible;

    View rootView;
    List<ResponseItem> responseItems;
    /**
     * This is shared by all instances of this class, and onResume refreshes it from the arguments
     * before handing it to setStoriesCount.
     */
    private static int PROGRESS_COUNT ;
    Unbinder unbinder;

    long touchDownTime = 0;
    /**
     * Releases that come more than this many milliseconds after the touch-down are treated as
     * holds.
     */
    long pressThreshold = 500;
    int itemIndex = 5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.view_pager_item, container, false);
        // The fields used below stay null until this bind call fills them.
        unbinder = ButterKnife.bind(this, rootView);
        Log.i("TAG", "onCreateViewsss: " + itemIndex);
        if(getArguments() != null){
            responseItems  = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT=responseItems.get(itemIndex).getUserStories().size() ;
        }
        counter=0;
        // Entry 5 and its story 0 are read without a check, so the list needs at least six
        // entries, and that entry needs at least one story.
        Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(0).getImageUri()).into(image);
        Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserAccountSettings().getProfilePhoto()).into(CircularImage);
        name.setText(responseItems.get(itemIndex).getUserAccountSettings().getDisplayName());
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // Added next to the click listener; onTouch runs first and can swallow the release that
        // would trigger the click.
        reverse.setOnTouchListener(onTouchListener);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.skip();
            }
        });

        skip.setOnTouchListener(onTouchListener);

        return rootView;
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = System.currentTimeMillis();
                    // Holding a finger on either area keeps the current story paused.
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // A 300 ms press returns false, so the click runs and the view reverses or
                    // skips. An 800 ms press returns true, so the release only resumes playback.
                    return pressThreshold < now - touchDownTime;
                case MotionEvent.ACTION_CANCEL:
                    // A drag that the pager or the swipe-back layout takes over ends the press here.
                    storiesProgressView.resume();
                    return false;
            }
            return false;
        }
    };


    @Override
    public void onDestroy() {
        // unbind in onDestroyView has nulled the field by now, so the progress view is looked up
        // again under rootView before destroy is called.
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onNext() {
        Log.i("TAG", "Testing1: "+responseItems.get(itemIndex).getUserStories().size());
        Log.i("TAG", "Testing11: "+counter);
        // counter is incremented first; the image loads only while it stays below the story count.
        ++counter;
        // With two stories, counter moves from 0 to 1 and loads story 1; the next step makes it 2,
        // which is not below 2, so nothing loads.
        if (counter < responseItems.get(itemIndex).getUserStories().size())
            Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(counter).getImageUri()).into(image);

    }

    @Override
    public void onPrev() {
        // counter 0 means the first story is showing, so there is nothing earlier to load.
        if ((counter - 1) < 0) return;
        Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(--counter).getImageUri()).into(image);

    }

    @Override
    public void onComplete() {
        // Called once the last story has run its full time, so the page turns after it.
        StoryActivity.getInstance().pager.setPageTransformer (true, new CubeTransformer());
        // With the flag set to true, the pager draws its pages in reverse order under the cube
        // transform.
        StoryActivity.getInstance().pager.setCurrentItem(6);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A page kept alive beside the visible one returns here without starting its stories.
        if (!getUserVisibleHint()) {
            return;
        }
        Log.i("TAG", "setUserVisibleHint: "+ "Fragment4");
        counter=0;

        Log.i("TAG", "onCreateViewsss: " + itemIndex);
        if(getArguments() != null){
            responseItems  = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT=responseItems.get(itemIndex).getUserStories().size() ;
        }
        // The listener must be in place before startStories; with 6000 ms per story, four stories
        // take 24 s.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);
        Log.i("TAG", "onCreateView: "+counter);
        // Unlike MyFragment5, this load uses Picasso's normal caching, so a cached first image can
        // be reused.
        Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(counter).getImageUri()).into(image);
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The getView() check prevents onResume from running while the views are not inflated and
        // bound.
        if (isVisibleToUser && getView() != null) {
            onResume();
        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }

    }
}
