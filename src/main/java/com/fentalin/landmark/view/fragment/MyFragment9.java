/*
 * Plays one user's stories as a timed slideshow: the entry at storyIndex in the serialized
 * "EXTRA_DATA" list supplies the images, the profile photo and the display name. onCreateView
 * binds the views, shows the first image, profile photo and name, and wires the reverse and skip
 * areas. onResume runs only while the page is visible; it resets counter, sizes the
 * StoriesProgressView to the story count and starts it. The view's onNext and onPrev callbacks
 * then move counter and load the matching image. setUserVisibleHint restarts playback when the
 * page is shown and pauses it when the page is hidden.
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
 * Story page that plays the user stories of entry storyIndex in the "EXTRA_DATA" list and, after
 * the last story, moves the host pager to item 9.
 */
public class MyFragment9 extends Fragment implements StoriesProgressView.StoriesListener{

    /**
     * Static, so every MyFragment9 instance shares this one value; onCreateView and onResume each
     * rewrite it with the current user's story count before onResume passes it to setStoriesCount.
     */
    private static int PROGRESS_COUNT;



    private boolean isStarted;
    Unbinder unbinder;
    /**
     * Index of the story shown within the user's list; it is reset to 0 on create and resume,
     * raised by onNext and lowered by onPrev.
     */
    private int counter = 0;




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

    private boolean isVisible;
    List<ResponseItem> responseItems;

    View rootView;
    /**
     * Set on ACTION_DOWN and compared on ACTION_UP to measure how long the press lasted.
     */
    long pressStartTime = 0;
    /**
     * Threshold in milliseconds: a press longer than 500 counts as a long press.
     */
    long minPressDuration = 500;


    /**
     * Zero-based position in responseItems of the user this page plays, so 8 is the ninth entry.
     */
    int  storyIndex = 8;

    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L,1000L,
    };

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout. view_pager_item, container, false);
        // Binding must come before any use of image, name or the progress view below.
        unbinder = ButterKnife.bind(this,rootView);

        Log.i("TAG", "onCreateViewsss: "+ storyIndex);
        if (getArguments() != null) {
            responseItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");

            // One progress segment per story, e.g. a user with 3 stories gives 3 segments.
            PROGRESS_COUNT = responseItems.get(storyIndex).getUserStories().size();
        }


        counter=0;


        // Loads story 0 now so the page has an image even before onResume starts playback.
        Picasso.with(getActivity())
                .load(responseItems.get(storyIndex).getUserStories().get(0).getImageUri())
                .into(image);

        Picasso.with(getActivity())
                .load(responseItems.get(storyIndex).getUserAccountSettings().getProfilePhoto())
                .into(CircularImage);

        name.setText(responseItems.get(storyIndex).getUserAccountSettings().getDisplayName());

        // bind reverse view
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image changes come from the onPrev and onNext callbacks, not from these click
                // handlers.
                storiesProgressView.reverse();
            }
        });
        // The same touch listener sits on both tap areas, so holding either one pauses playback.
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

        // onDestroyView runs first and its unbind sets the field to null, so the progress view is
        // looked up again from rootView.
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field through MyFragment9_ViewBinding.
        unbinder.unbind();
    }

    @Override
    public void onNext() {
        Log.i("TA0G", "onNextfdsf: "+ storyIndex );
        Log.i("TA0G", "onNextfdsf: "+ counter );
        // counter is raised before the bounds check; with 3 stories it goes 0→1→2 and loads images
        // 1 and 2, and a call that makes it 3 loads nothing.
        counter++;
        Log.i("TAG", "Testing1: "+responseItems.get(storyIndex).getUserStories().size());
        Log.i("TAG", "Testing11: "+counter);

        if(counter < responseItems.get(storyIndex).getUserStories().size()) {
            Picasso.with(getActivity())
                    .load(responseItems.get(storyIndex).getUserStories().get(counter).getImageUri())
                    .into(image);


        }





    }

    @Override
    public void onPrev() {
        // At the first story there is nothing earlier, so counter never drops below 0.
        if ((counter - 1) < 0) return;
        // Pre-decrement: counter drops before indexing, so from 2 this loads story 1.
        Picasso.with(getActivity())
                .load(responseItems.get(storyIndex).getUserStories().get(--counter).getImageUri())
                .into(image);
    }

    @Override
    public void onResume() {

        super.onResume();

        // A page can be resumed while it is not the visible one; this return keeps such a page
        // from starting playback.
        if (!getUserVisibleHint()) {
            return;
        }

        Log.i("TAG", "setUserVisibleHint: Fragment4");

        // Each time the page is shown, playback restarts from the first story.
        counter=0;
        Log.i("TAG", "onCreateViewsss: "+ storyIndex);

        if (getArguments() != null) {
            responseItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = responseItems.get(storyIndex).getUserStories().size();
        }



        // The count, the duration of 6000 ms per story and the listener are all set before
        // startStories, so segments and callbacks match this user's list.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);

        Log.i("TAG", "onCreateView: "+ counter);
        // Shows the story that playback starts at, which is story 0 after the reset above.
        Picasso.with(getActivity())
                .load(responseItems.get(storyIndex).getUserStories().get(counter).getImageUri())
                .into(image);
    }

    @Override
    public void onComplete() {
        // Called after the last story ends, so it gets its full time before the page change.
        StoryActivity.getInstance().pager.setPageTransformer(true,
                new CubeTransformer());
        StoryActivity.getInstance().pager.setCurrentItem(9);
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

        if (isVisibleToUser) {
            // The hint can arrive before onCreateView or after onDestroyView; without the getView()
            // check, onResume would touch views that are not bound.
            if (getView() != null) {
                onResume();
            }

        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }

    // pauses the stories while pressed; a long press consumes the touch so no click follows
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressStartTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    // Returning false on DOWN lets the view keep the press, so a short tap can
                    // still end in a click.
                    return false;
                case MotionEvent.ACTION_UP:
                    long pressEndTime = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // For example, a 700 ms hold gives 500 < 700, which is true; a 200 ms tap
                    // gives false, so the click handler still runs.
                    return minPressDuration < (pressEndTime - pressStartTime);
                case MotionEvent.ACTION_CANCEL:
                    // A drag that the pager or the swipe-back layout takes over ends the press here.
                    storiesProgressView.resume();
                    return false;
            }

            // Other actions, such as moves, leave playback as it is.
            return false;
        }
    };


}
