/*
 * Shows the stories of the user at index 1 of the list passed in the arguments under "EXTRA_DATA",
 * one image at a time, timed by a StoriesProgressView. onCreateView binds the views, loads the
 * first image, the avatar and the name, and wires the two tap areas. onResume resets to the first
 * story and starts the progress bars, and setUserVisibleHint also calls it when the page is shown.
 * The progress view then moves the shared counter through onNext and onPrev, and onComplete turns
 * the activity's pager.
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

public class MyFragment2 extends Fragment implements StoriesProgressView.StoriesListener {
    /**
     * Number of progress segments. It is static, so all instances of this class share it, and
     * onResume reads it again from the arguments just before giving it to the progress view.
     */
    private static int PROGRESS_COUNT;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.CircularImage)
    CircleImageView CircularImage;

    @BindView(R.id.reverse)
    View reverse;
    @BindView(R.id.skip)
    View skip;
    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;

    @BindView(R.id.relLayout1)
    TouchableRelativeLayout relLayout1;
    @BindView(R.id.story_upload_progress_bar)
    ProgressBar storyUploadProgressBar;
    @BindView(R.id.name)
    TextView name;

    /**
     * Zero-based index of the story on screen; onNext and onPrev step it and onResume sets it back
     * to 0.
     */
    private int counter = 0;
    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };
    View rootView;
    long pauseStartTime = 0;
    /**
     * A press held longer than this many milliseconds counts as a hold rather than a tap.
     */
    long minPauseDuration = 500;
    /**
     * Index into responseItems of the user whose stories this page shows.
     */
    int userPosition = 1;
    Unbinder unbinder;

    private boolean isVisible;
    private boolean isStarted;
    List<ResponseItem> responseItems;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_pager_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The list must have an entry at userPosition whose story list is not empty, because the
        // lines below read story 0 of it.
        if (getArguments() != null) {
            responseItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = (responseItems.get(userPosition).getUserStories().size());
        }
        Log.i("TAG", "onCreateView: " + counter);
        Picasso.with(getActivity()).load(responseItems.get(userPosition).getUserStories().get(0).getImageUri()).into(image);
        Picasso.with(getActivity()).load(responseItems.get(userPosition).getUserAccountSettings().getProfilePhoto()).into(CircularImage);
        name.setText(responseItems.get(userPosition).getUserAccountSettings().getDisplayName());

// bind reverse view
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storiesProgressView.reverse();
            }
        });
        // The touch listener runs before the click listener, and its result on finger-up decides
        // whether the click is delivered.
        reverse.setOnTouchListener(onTouchListener);

// bind skip view
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storiesProgressView.skip();
            }
        });
        skip.setOnTouchListener(onTouchListener);
        return rootView;
    }

    /**
     * Returning false on ACTION_DOWN lets the view keep tracking the press. On ACTION_UP the
     * result is true only after a long hold, which consumes the event so no click follows. For
     * example, an 800 ms hold gives 500 < 800, which is true, so the story only resumes; a 200 ms
     * tap gives false, and the click skips or reverses.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pauseStartTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long pauseEndTime = System.currentTimeMillis();
                    storiesProgressView.resume();
                    return minPauseDuration < (pauseEndTime - pauseStartTime);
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
// the binding was cleared in onDestroyView, so look the view up again
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, storiesProgressView included; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onNext() {
        ++counter;
        Log.i("TAG", "Testing1: " + responseItems.get(userPosition).getUserStories().size());
        Log.i("TAG", "Testing11: " + counter);
        if (counter < responseItems.get(userPosition).getUserStories().size())
            Picasso.with(getActivity()).load(responseItems.get(userPosition).getUserStories().get(counter).getImageUri()).into(image);
    }

    @Override
    public void onPrev() {
        // At the first story there is nothing earlier to show, so counter stays at 0.
        if ((counter - 1) < 0) return;
        // The pre-decrement moves counter back and selects that story in one step.
        Picasso.with(getActivity()).load(responseItems.get(userPosition).getUserStories().get(--counter).getImageUri()).into(image);
    }


    @Override
    public void onComplete() {
        // After the last story has run its time, the pager moves to item 2 with a cube transition.
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        /**
         * Setting Current Item on View Pager
         *
         */
        StoryActivity.getInstance().pager.setCurrentItem(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager also resumes neighbouring pages, so only the page the user sees starts playback.
        if (!getUserVisibleHint())
            return;
        Log.i("TAG", "setUserVisibleHint: Fragment4");
        counter = 0;
        Log.i("TAG", "onCreateViewsss: " + userPosition);
        if (getArguments() != null) {
            responseItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = (responseItems.get(userPosition).getUserStories().size());
        }
        // Count, duration and listener are set before startStories, which begins at segment
        // counter (0 here), so callbacks reach this fragment from the first segment on.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT); // <- set stories
        storiesProgressView.setStoryDuration(6*1000L); // <- set a story duration
        storiesProgressView.setStoriesListener(this); // <- set listener
        storiesProgressView.startStories(counter); // <- start progress

        Log.i("TAG", "onCreateView: " + counter);
        Picasso.with(getActivity()).load(responseItems.get(userPosition).getUserStories().get(counter).getImageUri()).into(image);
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
        // The bound views exist only while getView() is set, from onCreateView to onDestroyView,
        // so playback restarts or holds only then.
        if (isVisibleToUser && getView() != null) {
            onResume();

        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }
}
