/*
 * Plays one user's image stories on a pager page through a StoriesProgressView, and swaps the
 * picture as that view calls back. onCreateView binds the views, reads the story list from the
 * arguments, and shows the first image, the avatar and the display name. onResume starts the
 * progress bars after resetting counter; setUserVisibleHint also calls it once the view exists.
 * counter is the position that onNext and onPrev move, and it picks which image loads. Tapping the
 * reverse or skip area steps the stories back or forward, and holding either area pauses them.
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
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Shows the stories of entry 4 in the list passed under "EXTRA_DATA", one image at a time. When
 * the last story ends, it moves the activity's pager to page 5. Each time the page becomes
 * visible, playback restarts from the first story.
 */
public class MyFragment5 extends Fragment implements StoriesProgressView.StoriesListener {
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
     * This is static, so every instance of this class shares one value; it is set from the
     * arguments just before setStoriesCount reads it in onResume.
     */
    private static int  PROGRESS_COUNT;
    Unbinder unbinder;
    long touchDownTime = 0;
    /**
     * A press must last longer than this many milliseconds for its release to count as a hold
     * rather than a tap.
     */
    long pressThreshold = 500;
    int itemIndex = 4;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.view_pager_item, container, false);
        // Binding must come first, because the loads and listeners below write to the bound
        // fields, which are null until then.
        unbinder = ButterKnife.bind(this, rootView);
        Log.i("TAG", "onCreateViewsss: " + itemIndex);
        if(getArguments() != null){
            responseItems  = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT=responseItems.get(itemIndex).getUserStories().size() ;
        }
        counter=0;
        // The list must hold at least five entries and entry 4 at least one story, since index 4
        // and story 0 are read here without a check.
        Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(0).getImageUri()).into(image);
        Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserAccountSettings().getProfilePhoto()).into(CircularImage);
        name.setText(responseItems.get(itemIndex).getUserAccountSettings().getDisplayName());
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });

        // The touch listener sees each event before the click listener, and its answer on
        // ACTION_UP decides whether the click still fires.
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
                    // Pausing on the first touch freezes the current bar for as long as the finger
                    // stays down.
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // Returning true consumes the release, so no click follows. Down at 0 ms and
                    // up at 700 ms gives 500 < 700, a hold that only pauses. Up at 200 ms returns
                    // false, and the tap steps the stories.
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
        // onDestroyView has already run unbind, which set storiesProgressView to null, so the view
        // is found again in rootView, which is still referenced.
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears every bound field; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onNext() {
        Log.i("TA0G", "onNextfdsf: " + itemIndex);
        Log.i("TA0G", "onNextfdsf: "+ counter);
        ++counter;
        Log.i("TAG", "Testing1: "+responseItems.get(itemIndex).getUserStories().size());
        Log.i("TAG", "Testing11: "+counter);
        // With three stories, counter goes from 0 to 1 to 2 with a load each time; a step to 3
        // fails this check, so get(3) is never read.
        if(counter< responseItems.get(itemIndex).getUserStories().size())
            Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(counter).getImageUri()).into(image);
    }

    @Override
    public void onPrev() {
        // At the first story counter is 0, so this returns and get(-1) is never read.
        if ((counter - 1) < 0) return;
        Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(--counter).getImageUri()).into(image);
    }

    @Override
    public void onComplete() {
        // The last story has run its full 6000 ms: the page turns to page 5.
        StoryActivity.getInstance().pager.setPageTransformer (true, new CubeTransformer());
        // The true argument makes the pager draw its pages in reverse order while the cube
        // transform runs.
        StoryActivity.getInstance().pager.setCurrentItem(5);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pages kept alive off screen have a false hint and return here, so only the page on
        // screen starts playback.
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
        // Count, duration and listener are all set before startStories. Each story runs 6000 ms,
        // so three stories last 18 s in all.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);

        Log.i("TAG", "onCreateView: "+counter);
        try {
            // Both caches are bypassed, so the first image is fetched again each time the page is
            // shown.
            Picasso.with(getActivity()).load(responseItems.get(itemIndex).getUserStories().get(counter).getImageUri())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(image);
        }catch (Exception e){
            e.toString();
        }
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
        // The hint can arrive before onCreateView or after onDestroyView. The getView() check keeps
        // onResume from touching views that are not bound.
        if (isVisibleToUser && getView() != null) {
            onResume();
        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }

    }
}
