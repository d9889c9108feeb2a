/*
 * Shows the story group at index 2 of the list passed under EXTRA_DATA, as one pager page with an
 * auto-advancing StoriesProgressView. onCreateView binds the layout, loads the first image, the
 * profile photo and the display name, and wires the reverse and skip areas. onResume also runs
 * from setUserVisibleHint whenever the page becomes visible, and each time it resets counter to 0
 * and restarts the bars. The progress view calls back onNext and onPrev, which move counter and
 * load the matching image, and onComplete, which advances the activity's pager.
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

public class MyFragment3 extends Fragment implements StoriesProgressView.StoriesListener {
    /**
     * Segment count for the progress view; being static it is one value for every instance of this
     * class, and it is reassigned from the arguments in onCreateView and again in each onResume
     * before setStoriesCount reads it.
     */
    private static int PROGRESS_COUNT;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;
    @BindView(R.id.reverse)
    View reverse;
    @BindView(R.id.skip)
    View skip;
    @BindView(R.id.CircularImage)
    CircleImageView CircularImage;
    @BindView(R.id.relLayout1)
    TouchableRelativeLayout relLayout1;
    @BindView(R.id.story_upload_progress_bar)
    ProgressBar storyUploadProgressBar;
    @BindView(R.id.name)
    TextView name;
    Unbinder unbinder;
    List<ResponseItem> storyItems;
    View rootView;
    private boolean isVisible;
    private boolean isStarted;
    /**
     * Index of the image shown within the selected group; onResume resets it to 0, onNext raises
     * it and onPrev lowers it but stops at 0.
     */
    private int counter = 0;
    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };
    long touchDownTime = 0;
    long minTapDuration = 500;
    /**
     * Index into storyItems of the group this fragment shows; every lookup below uses it.
     */
    int position = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_pager_item, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Log.i("TAG", "onCreateViewsss: " + position);
        // Arguments must hold a serializable list under EXTRA_DATA with more than position
        // entries, since the reads of storyItems that follow rely on it.
        if (getArguments() != null) {
            storyItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = storyItems.get(position).getUserStories().size();
        }
        Log.i("TAG", "onCreateView: " + counter);
        // Both loads skip Picasso's memory cache and disk-cache lookup, so each image is fetched
        // again; exceptions from the lookups or loads are caught here.
        try {
            Picasso.with(getActivity())
                    .load(storyItems.get(position).getUserStories().get(counter).getImageUri())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(image);

            Picasso.with(getActivity()).load(storyItems.get(position).getUserAccountSettings().getProfilePhoto())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(CircularImage);
        } catch (Exception e) {
            e.toString();
        }
        name.setText(storyItems.get(position).getUserAccountSettings().getDisplayName());
        // bind reverse view
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // The touch listener sees each event before the click listener; when it returns true on a
        // long press the click is not delivered, so only short taps reverse or skip.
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
        // Very important !
        storiesProgressView = rootView.findViewById(R.id.stories);
        // unbind in onDestroyView, which runs before onDestroy, has already nulled the field, so
        // the view is found again through rootView before destroy is called on it.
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

        // Increments first, then checks the bound: with 3 stories, counter goes from 0 to 1 and
        // from 1 to 2 loading those images, and from 2 to 3 loads nothing since 3 is not below the
        // size.
        counter++;
        Log.i("TAG", "Testing1: " + storyItems.get(position).getUserStories().size());
        Log.i("TAG", "Testing11: " + counter);
        if (counter < storyItems.get(position).getUserStories().size()) {
            Picasso.with(getActivity()).load(storyItems.get(position).getUserStories().get(counter).getImageUri()).into(image);
        }


    }

    @Override
    public void onPrev() {

        // At counter 0 nothing happens; otherwise the pre-decrement inside get moves counter back
        // first, for example from 2 to 1, and loads that image.
        if ((counter - 1) < 0)
            return;

        Picasso.with(getActivity()).load(storyItems.get(position).getUserStories().get(--counter).getImageUri()).into(image);

    }

    @Override
    public void onComplete() {
        // Sets a cube page transformation on the activity's pager and moves it to page index 3,
        // one above this fragment's position of 2.
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        StoryActivity.getInstance().pager.setCurrentItem(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An off-screen page the pager has already resumed does no work here; setUserVisibleHint
        // calls back in once it is shown.
        if (!getUserVisibleHint()) {
            return;
        }
        Log.i("TAG", "setUserVisibleHint: Fragment4");

        counter = 0;

        Log.i("TAG", "onCreateViewsss: " + position);
        if (getArguments() != null) {
            storyItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = storyItems.get(position).getUserStories().size();
        }


        // Count and duration are set before startStories; each segment lasts 6000 ms, and this
        // fragment receives the onNext, onPrev and onComplete callbacks.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);

        Log.i("TAG", "onCreateView: " + counter);
        try {
            Picasso.with(getActivity())
                    .load(storyItems.get(position).getUserStories().get(counter).getImageUri())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(image);
        } catch (Exception e) {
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

    /**
     * getView() being non-null limits both branches to a page whose views already exist.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getView() != null) {
            onResume();
        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }

    /**
     * Holds the progress while a finger is down on reverse or skip and resumes it on lift or
     * cancel. On ACTION_UP, an 800 ms press gives 500 < 800, so the listener returns true and the
     * click is suppressed. A 200 ms tap returns false, and the click runs.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    return minTapDuration < (now - touchDownTime);
                case MotionEvent.ACTION_CANCEL:
                    // A drag that the pager or the swipe-back layout takes over ends the press here.
                    storiesProgressView.resume();
                    return false;
            }

            return false;
        }
    };


}
