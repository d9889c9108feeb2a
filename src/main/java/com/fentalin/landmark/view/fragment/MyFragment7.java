/*
 * Shows one user's stories as a full-screen pager page. The story list arrives as the serializable
 * "EXTRA_DATA" argument, and the entry at pageIndex supplies the images, profile photo and display
 * name. onCreateView binds the views and wires the tap zones. onResume, run by the framework or by
 * setUserVisibleHint when the page is swiped in, resets counter and starts the
 * StoriesProgressView. From then on the progress view drives the page through its listener
 * callbacks: onNext and onPrev move counter and load the matching image, and onComplete turns the
 * pager to the next page.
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

public class MyFragment7 extends Fragment implements StoriesProgressView.StoriesListener {
    Unbinder unbinder;
    View rootView;
    /**
     * Static, so every MyFragment7 instance shares it; onResume reassigns it from the current list
     * just before passing it to setStoriesCount.
     */
    private static int PROGRESS_COUNT;
    @BindView(R.id.image)
    ImageView image;
    private boolean isVisible;
    private boolean isStarted;
    /**
     * Index of the image on screen within this page's user stories; it is 0 after onCreateView and
     * after each onResume.
     */
    private int counter = 0;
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
    @BindView(R.id.reverse)
    View reverse;
    @BindView(R.id.name)
    TextView name;
    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };
    /**
     * Time of the last ACTION_DOWN, read on ACTION_UP to measure how long the press lasted.
     */
    long pauseTime = 0;

    /**
     * Press length in milliseconds above which a release counts as a hold rather than a tap.
     */
    long tapThreshold = 500;
    List<ResponseItem> storyList;
    /**
     * This page's position in storyList and in the pager. onComplete sends the pager to item 7,
     * the next page.
     */
    int pageIndex = 6;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_pager_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);


        Log.i("TAG", "onCreateViewsss: " + pageIndex);
        if (getArguments() != null) {
            storyList = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = storyList.get(pageIndex).getUserStories().size();
        }
        counter = 0;
        //images
        Picasso.with(getActivity()).load(storyList.get(pageIndex).getUserStories().get(0).getImageUri()).into(image);
        //circular images
        Picasso.with(getActivity()).load(storyList.get(pageIndex).getUserAccountSettings().getProfilePhoto()).into(CircularImage);
        name.setText(storyList.get(pageIndex).getUserAccountSettings().getDisplayName());
        // The reverse and skip zones each get both a click and a touch listener. The touch
        // listener decides whether the click fires, so a short tap steps through the stories and a
        // long press only pauses them.
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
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

    @Override
    public void onDestroy() {
        // onDestroyView runs unbind first, which sets storiesProgressView to null, so the view is
        // looked up again through rootView before destroy is called.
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
        // The counter advances before loading. With 4 stories, onNext loads indices 1, 2 and 3;
        // the page change waits for onComplete, after index 3 (size-1) has run.
        counter = counter + 1;
        Log.i("TAG", "Testing1: " + storyList.get(pageIndex).getUserStories().size());
        Log.i("TAG", "Testing11: " + counter);
        // After the last story the counter equals the list size, so this guard skips the load and
        // the final image stays on screen.
        if (counter < storyList.get(pageIndex).getUserStories().size()) {
            Picasso.with(getActivity()).load(storyList.get(pageIndex).getUserStories().get(counter).getImageUri()).into(image);
        }

    }


    @Override
    public void onPrev() {

        // On the first story there is nothing earlier, so counter stays 0 and nothing loads;
        // otherwise the pre-decrement picks the previous index, so counter 2 loads index 1.
        if ((counter - 1) < 0) return;

        Picasso.with(getActivity()).load(storyList.get(pageIndex).getUserStories().get(--counter).getImageUri()).into(image);
    }

    //while scrolling
    @Override
    public void onResume() {
        super.onResume();

        // Pages the pager keeps off screen also get onResume; returning here stops them from
        // starting playback in the background.
        if (getUserVisibleHint() == false) {
            return;
        }
        Log.i("TAG", "setUserVisibleHint: Fragment4");
        counter = 0;
        Log.i("TAG", "onCreateViewsss: " + pageIndex);
        if (getArguments() != null) {
            storyList = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = storyList.get(pageIndex).getUserStories().size();
        }
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000l);
        storiesProgressView.setStoriesListener(this);
        // Playback starts at segment 0 to match the counter reset above, and the image load below
        // shows that same first story.
        storiesProgressView.startStories(counter);

        Log.i("TAG", "onCreateView: " + counter);


        Picasso.with(getActivity()).load(storyList.get(pageIndex).getUserStories().get(counter).getImageUri()).into(image);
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
    public void onComplete() {
        // move on to the next page once the last story has been shown in full
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        StoryActivity.getInstance().pager.setCurrentItem(7);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null getView() means the views are not bound. When the page is swiped into view,
        // calling onResume restarts its stories.
        if (isVisibleToUser && getView() != null) {
            // we check that the fragment is becoming visible
            onResume();
        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }


    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_DOWN returns false so the view still handles the press and can fire its click
            // on release.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pauseTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // Returning true consumes the release, so onClick never runs. A press from
                    // 1000 ms to 1700 ms lasts 700 > 500 and only pauses and resumes. One ending
                    // at 1300 ms lasts 300, returns false, and lets skip or reverse fire.
                    return tapThreshold < now - pauseTime;
                case MotionEvent.ACTION_CANCEL:
                    // A drag that the pager or the swipe-back layout takes over ends the press here.
                    storiesProgressView.resume();
                    return false;
            }
            return false;
        }
    };
}
