/*
 * Shows the stories of one user, entry 17 of the list passed in the "EXTRA_DATA" argument, as one
 * page of StoryActivity's pager. onCreateView binds the views and loads the first story image,
 * profile photo and display name, and wires the reverse and skip areas to the progress view.
 * onResume runs only while the page is visible, and setUserVisibleHint also calls it when the page
 * is swiped in. It resets counter to 0, sizes the StoriesProgressView to the story count and
 * starts it. The progress view then calls onNext and onPrev, which move counter and load the
 * matching image, and onComplete, which turns the pager to page 18.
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

public class MyFragment18  extends Fragment  implements StoriesProgressView.StoriesListener {


    /**
     * The view fields below are set by MyFragment18_ViewBinding and set back to null on unbind, so
     * they can be used only between onCreateView and onDestroyView.
     */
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

    /**
     * Deserialized from the arguments; index storyPosition selects the user whose stories this
     * page shows.
     */
    List<ResponseItem> storyList;
    /**
     * Static, so every MyFragment18 instance shares it; it holds the story count of entry
     * storyPosition and becomes the number of progress segments.
     */
    private static int PROGRESS_COUNT ;


    /**
     * Index of the story image now on screen within the user's stories. It is reset to 0 in
     * onCreateView and onResume and moved only by onNext and onPrev.
     */
    private int counter = 0;
    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };
    /**
     * touchDownTime is stamped on ACTION_DOWN; minTapDuration is the press length in milliseconds
     * beyond which a press no longer counts as a click.
     */
    long touchDownTime=0,minTapDuration=500;


    private boolean isStarted;
    private boolean isVisible;
    View rootView;

    /**
     * Index into storyList for this page; onComplete turns the pager to 18, the following page.
     */
    int storyPosition=17;
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView= inflater.inflate(R.layout.view_pager_item, container, false);
        // Must run before any bound field below is touched, or those fields are still null.
        unbinder=ButterKnife.bind(this, rootView);
        Log.i("TAG", "onCreateViewsss: "+storyPosition);
        if (getArguments() != null) {
            storyList = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            // Example: if entry 17 holds 4 stories, the progress view later gets 4 segments.
            PROGRESS_COUNT = storyList.get(storyPosition).getUserStories().size();

        }
        counter = 0;
        try {
            // With NO_CACHE on both policies, Picasso skips its memory cache and the HTTP cache,
            // so each load fetches from the network again.
            Picasso.with(getActivity())
                    .load(storyList.get(storyPosition).getUserStories().get(counter).getImageUri())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)

                    .into(image);

            Picasso.with(getActivity()).load(storyList.get(storyPosition).getUserAccountSettings().getProfilePhoto())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)

                    .into(CircularImage);
        }
        catch (Exception e){
            // An exception raised while setting up either load ends the try block, and the name
            // and listeners below are still set up.
            e.toString();
        }


        name.setText(storyList.get(storyPosition).getUserAccountSettings().getDisplayName());

        // bind reverse view
        reverse.setOnClickListener(v ->{
            // Steps the progress bar back one segment; onPrev keeps counter and the image in step.
            storiesProgressView.reverse();
        });
        // The shared touch listener pauses the progress while a finger is down; it returns false
        // on a short press so the click listener above still fires.
        reverse.setOnTouchListener(onTouchListener);

        // bind skip view
        skip.setOnClickListener(v ->{
            // Ends the current segment early; onNext then loads the next image.
            storiesProgressView.skip();

        });
        skip.setOnTouchListener(onTouchListener);

        return rootView;
    }
    @Override
    public void onDestroy() {

        // onDestroyView has already run and unbind has nulled the field, so the view is looked up
        // again from rootView, which still holds the inflated tree.
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();

        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; calling it a second time throws IllegalStateException from the
        // binding.
        unbinder.unbind();
    }

    /**
     * Advances to the next story. The pager moves on in onComplete, once the last one (size minus
     * one) has run; with 4 stories, after index 3 ends.
     */
    @Override
    public void onNext() {
        Log.i("TA0G", "onNextfdsf: "+storyPosition);
        Log.i("TA0G", "onNextfdsf: "+counter);
        counter++;
        Log.i("TAG", "Testing1: "+storyList.get(storyPosition).getUserStories().size());
        Log.i("TAG", "Testing11: "+counter);
        // Once counter passes the last index, nothing is loaded, which keeps get(counter) in
        // range.
        if (counter<storyList.get(storyPosition).getUserStories().size()) {

            Picasso.with(getActivity()).load(storyList.get(storyPosition).getUserStories().get(counter).getImageUri()).into(image);
        }
    }

    @Override
    public void onPrev() {
        // At the first story counter is 0, so it returns here and never reaches get(-1).
        if ((counter - 1) < 0) return;
        // The pre-decrement picks the earlier story: with counter 2, index 1 is loaded and counter
        // becomes 1.
        Picasso.with(getActivity()).load(storyList.get(storyPosition).getUserStories().get(--counter).getImageUri()).into(image);
    }

    @Override
    public void onComplete() {
        // Sets the cube page animation before the move; true draws pages in reverse order.
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        StoryActivity.getInstance().pager.setCurrentItem(18);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages that the pager builds off screen get here with the hint false, so only the page
        // being shown starts its stories.
        if (!getUserVisibleHint()) {
            // Fragment is not currently visible to the user, abort loading.
            return;
        }

        Log.i("TAG", "setUserVisibleHint: Fragment4");
        counter = 0;
        Log.i("TAG", "onCreateViewsss: "+storyPosition);
        if (getArguments() != null) {
            // The arguments are read again so that PROGRESS_COUNT matches the list before the
            // progress view is sized.
            storyList = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = storyList.get(storyPosition).getUserStories().size();
        }
        // Count, duration and listener are set before startStories so that the progress view
        // starts with the right number of 6000 ms segments and reports back to this fragment.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);
        Log.i("TAG", "onCreateView: "+counter);


        // Shows the first story again, because counter was reset to 0 above.
        Picasso.with(getActivity()).load(storyList.get(storyPosition).getUserStories().get(counter).getImageUri()).into(image);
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
        // A non-null getView() means the views are bound (onCreateView has run, onDestroyView not),
        // so the views onResume touches exist.
        if (isVisibleToUser && getView()!=null) {
            onResume();
        } else if (getView()!=null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }

    // Pauses the stories while pressed; a press held longer than minTapDuration is consumed so it does not count as a tap.
    private View.OnTouchListener onTouchListener = (view, motionEvent) -> {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                storiesProgressView.pause();
                return false;
            case MotionEvent.ACTION_UP:
                long now = System.currentTimeMillis();
                storiesProgressView.resume();
                // Example: a 700 ms press gives 500 < 700, true, so the UP is consumed and no
                // click follows; a 200 ms press returns false and the click skips or reverses.
                return minTapDuration < now - touchDownTime;
            case MotionEvent.ACTION_CANCEL:
                // A drag that the pager or the swipe-back layout takes over ends the press here.
                storiesProgressView.resume();
                return false;
        }
        return false;
    };

}
