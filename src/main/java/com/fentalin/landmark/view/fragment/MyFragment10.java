/*
 * Shows one user's image stories as a single page. onCreateView binds the views, reads the list
 * from the "EXTRA_DATA" argument and loads the first image, avatar and display name for entry
 * userIndex. onResume runs as a lifecycle call and also from setUserVisibleHint when the page
 * becomes visible. It resets to the first story and starts the StoriesProgressView timer, which
 * then calls onNext, onPrev and onComplete to swap the image or move the pager. counter is the
 * story position these callbacks share, and holding reverse or skip pauses the timer.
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

public class MyFragment10 extends Fragment implements StoriesProgressView.StoriesListener {

    private boolean isStarted;
    private boolean isVisible;
    /**
     * Static, so one value is shared by every MyFragment10 instance; onCreateView and onResume
     * both overwrite it with the story count of entry userIndex, and onResume passes it to the
     * progress view.
     */
    private static int PROGRESS_COUNT ;



    @BindView(R.id.reverse) View reverse;

    @BindView(R.id.skip) View skip;

    @BindView(R.id.image)
    ImageView image ;

    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;

    @BindView(R.id.CircularImage)
    CircleImageView CircularImage;

    // Layout views
    @BindView(R.id.relLayout1)
    TouchableRelativeLayout relLayout1;

    @BindView(R.id.story_upload_progress_bar)
    ProgressBar storyUploadProgressBar;
    @BindView(R.id.name)
    TextView name;

    Unbinder unbinder ;

    private int counter = 0;

    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };
    /**
     * Time of the last ACTION_DOWN in System.currentTimeMillis() milliseconds, compared against
     * limit on release.
     */
    long pressTime = 0L;
    /**
     * A press held longer than this many milliseconds is consumed on release, so no click fires.
     */
    long limit = 500L;

    View rootView ;
    /**
     * Position in responseItems whose stories, avatar and name this page shows.
     */
    int userIndex = 9 ;

    /**
     * Cast from the "EXTRA_DATA" argument; stays at its previous value when the fragment has no
     * arguments.
     */
    List<ResponseItem> responseItems ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_pager_item, container, false);

        // Binding must happen before any bound field below is used; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        Log.i("TAG", "onCreateViewsss: "+userIndex);

        if (getArguments() != null) {
            responseItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT =responseItems.get(userIndex).getUserStories().size();
        }
        counter= 0;

        // Story 0 is shown right away, but the timer is not started here; that happens in
        // onResume.
        Picasso.with(getActivity()).load(responseItems.get(userIndex).getUserStories().get(0).getImageUri()).into(image);
        Picasso.with(getActivity()).load(responseItems.get(userIndex).getUserAccountSettings().getProfilePhoto()).into(CircularImage);
        name.setText(responseItems.get(userIndex).getUserAccountSettings().getDisplayName());


        // bind reverse view
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // One shared touch listener serves both reverse and skip, so holding either pauses
        // playback, and its return value decides whether the click listener above still runs.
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
        // onDestroyView runs before onDestroy and its unbind sets storiesProgressView to null, so
        // the view is found again from the kept rootView before destroy is called.
        storiesProgressView = rootView.findViewById(R.id.stories);

        storiesProgressView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Advances to the next story. Example with 3 stories: counter 0→1 loads index 1. Then 1→2
     * loads index 2, the last one; onComplete switches the page when it ends.
     */
    @Override
    public void onNext() {
        Log.i("TA0G", "onNextfdsf: "+userIndex);
        Log.i("TA0G", "onNextfdsf: "+counter);
        counter++ ;
        Log.i("TAG", "Testing1: "+responseItems.get(userIndex).getUserStories().size());
        Log.i("TAG", "Testing11: "+counter);
        // When counter reaches the story count, no image is loaded and the current one stays on
        // screen.
        if(responseItems.get(userIndex).getUserStories().size()> counter){
            Picasso.with(getActivity()).load(responseItems.get(userIndex).getUserStories().get(counter).getImageUri()).into(image);
        }
    }

    @Override
    public void onPrev() {
        // On the first story (counter 0) nothing happens; otherwise counter is decremented before
        // indexing, so counter 2 loads story 1.
        if ((counter - 1) < 0) return;
        Picasso.with(getActivity()).load(responseItems.get(userIndex).getUserStories().get(--counter).getImageUri()).into(image);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the user-visible hint is false the timer is not started; setUserVisibleHint calls
        // this method again once the page is shown.
        if (!getUserVisibleHint()) {
            return;
        }
        Log.i("TAG", "setUserVisibleHint: Fragment4");

        counter = 0;
        Log.i("TAG", "onCreateViewsss: "+userIndex);

        if (getArguments() != null) {
            responseItems = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT =responseItems.get(userIndex).getUserStories().size();
        }
        // The count must be set before startStories. The listener is registered only here, so
        // without this call onNext, onPrev and onComplete never run. Each story lasts 6000 ms.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        // Because counter was just reset, playback restarts from story 0 every time the page
        // becomes visible.
        storiesProgressView.startStories(counter);
        Log.i("TAG", "onCreateView: "+counter);
        Picasso.with(getActivity()).load(responseItems.get(userIndex).getUserStories().get(counter).getImageUri()).into(image);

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
        // Called when the last story's bar finishes: switches the activity's pager to item 10 with
        // a cube transition, which needs StoryActivity.getInstance() to return the running
        // activity.
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        StoryActivity.getInstance().pager.setCurrentItem(10);
    }


    /**
     * Pauses the timer on press and resumes it on release or cancel. ACTION_DOWN returns false so
     * the view keeps tracking the press for its click listener.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // A long hold consumes the release: held 700 ms, 500 < 700 is true, so neither
                    // skip nor reverse runs; a 200 ms tap returns false and the click fires.
                    return limit < now - pressTime;
                case MotionEvent.ACTION_CANCEL:
                    // A drag that the pager or the swipe-back layout takes over ends the press here.
                    storiesProgressView.resume();
                    return false;
            }
            // Other actions, such as ACTION_MOVE, pass through unhandled.
            return false;
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView or after onDestroyView. Without the getView()
        // check, onResume would use unbound views.
        if(isVisibleToUser) {
            if (getView() != null)
                onResume();
        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }

}
