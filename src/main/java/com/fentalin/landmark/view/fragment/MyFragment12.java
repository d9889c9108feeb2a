/*
 * Plays one user's stories inside the activity's pager. It reads the shared story list from the
 * "EXTRA_DATA" argument and takes entry 11, then loads that user's first image, profile photo and
 * display name into views bound by ButterKnife. Playback starts in onResume, which runs only while
 * the page's visible hint is set and is also called from setUserVisibleHint when the page is
 * shown; each start resets counter to 0 and restarts the bars. StoriesProgressView calls onNext,
 * onPrev and onComplete, which keep counter and the shown image in step, and onComplete sends the
 * pager to item 12.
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
 * Story page for entry pageIndex of the shared story list. It plays that user's stories with a
 * StoriesProgressView and, when the last one ends, moves the activity's pager to the next page.
 */
public class MyFragment12 extends Fragment implements StoriesProgressView.StoriesListener {
    @BindView(R.id.image)
    ImageView image;
    /**
     * The whole list from the arguments, shared by every page; pageIndex picks this fragment's
     * entry.
     */
    List<ResponseItem> storyItems;
    View rootView;
    /**
     * Static, so it is one value for all instances of this class; it is written just before
     * setStoriesCount reads it in onResume.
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
     * Index into this user's stories of the image on screen; onNext raises it, onPrev lowers it
     * but never below 0, and every create or resume sets it back to 0.
     */
    private int counter = 0;

    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };
    Unbinder unbinder;
    private boolean isStarted;
    private boolean isVisible;
    /**
     * The time of the last ACTION_DOWN on reverse or skip, which ACTION_UP compares with
     * minHoldDuration.
     */
    long lastTouchDownTime = 0;
    long minHoldDuration = 500;
    /**
     * Selects this page's entry in storyItems; onComplete moves the pager to item 12, one past
     * this index.
     */
    int pageIndex = 11;
    /**
     * Shared by reverse and skip. ACTION_DOWN returns false so the view still tracks the press and
     * can fire its click on release.
     */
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
                    // Returning true consumes the release, so no click follows. Example: down at
                    // 1000 ms and up at 1700 ms gives 700 > 500, so a long hold only pauses and
                    // resumes; up at 1300 ms gives 300, so the click steps the stories.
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
            // One progress bar per story of this user; for example, 3 stories give 3 bars.
            PROGRESS_COUNT = storyItems.get(pageIndex).getUserStories().size();
        }
        counter = 0;
        // Both loads skip the memory and network caches, so every image is fetched again. Any
        // exception from these requests is caught and dropped, and the setup goes on to the name
        // and the listeners.
        try {
            Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(counter).getImageUri())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(image);
            Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserAccountSettings().getProfilePhoto())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(CircularImage);
        } catch (Exception e) {
            e.toString();
        }
        name.setText(storyItems.get(pageIndex).getUserAccountSettings().getDisplayName());
        // bind reverse view
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // Holding either tap zone pauses the bars until the finger lifts or the gesture is
        // cancelled.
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


    /**
     * onDestroyView runs first and unbind nulls the bound field, so the progress view is looked up
     * again from rootView before destroy stops its bars.
     */
    @Override
    public void onDestroy() {
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Called when a bar finishes or skip is tapped. The size check stops the step after the last
     * story from indexing past the list; for example, with 3 stories counter goes from 2 to 3 and
     * no image is loaded. These loads use Picasso's default caching.
     */
    @Override
    public void onNext() {
        Log.i("TA0G", "onNextfdsf: " + pageIndex);
        Log.i("TA0G", "onNextfdsf: " + counter);
        ++counter;
        Log.i("TAG", "Testing1: " + storyItems.get(pageIndex).getUserStories().size());
        Log.i("TAG", "Testing11: " + counter);
        if (counter < storyItems.get(pageIndex).getUserStories().size()) {
            Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(counter).getImageUri()).into(image);
        }
    }

    @Override
    public void onPrev() {
        // At the first story there is nothing earlier, so counter stays at 0 and the image is not
        // changed.
        if ((counter - 1) < 0) return;
        // counter is lowered before the lookup; for example, going from 2 loads the image at index
        // 1.
        Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(--counter).getImageUri()).into(image);
    }

    @Override
    public void onComplete() {
        // Called when the last story ends, after its full 6000 ms.
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        // The pager is reached through the activity's static instance; the cube transform set just
        // before applies to the page change.
        StoryActivity.getInstance().pager.setCurrentItem(12);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages that the pager keeps alive off screen also get onResume, and this return stops
        // them from starting their stories.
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
        // The count, the 6000 ms duration and the listener are all set before startStories, so the
        // bars and the callbacks match this user's list.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        // Starts from the first bar, because counter was just reset to 0.
        storiesProgressView.startStories(counter);
        Log.i("TAG", "onCreateView: " + counter);
        try {
            Picasso.with(getActivity()).load(storyItems.get(pageIndex).getUserStories().get(counter).getImageUri())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE).into(image);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is set only from onCreateView to onDestroyView, so nothing happens here while the
        // views do not exist.
        if (isVisibleToUser && getView() != null) {
            // Calling onResume directly restarts playback from the first story each time this page
            // is shown again.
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
