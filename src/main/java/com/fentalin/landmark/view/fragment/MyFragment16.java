/*
 * Plays one user's stories inside a pager page. The list passed under "EXTRA_DATA" is read, and
 * the entry at index position supplies the story images, profile photo and display name.
 * onCreateView binds the views and wires the reverse and skip areas. onResume, which acts only
 * when the page is visible, sets up the StoriesProgressView with one 6000 ms bar per story and
 * starts it from the first story. The progress view then calls onNext, onPrev and onComplete,
 * which move counter, swap the image and finally turn the pager. setUserVisibleHint restarts or
 * pauses playback as the page is swiped in or out.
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
import com.fentalin.landmark.view.activity.StoryActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class MyFragment16 extends Fragment implements StoriesProgressView.StoriesListener {

    /**
     * Static, so every instance of this class shares one value; onCreateView and onResume set it
     * to this user's story count just before onResume hands it to setStoriesCount.
     */
    private static int PROGRESS_COUNT;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.reverse)
    View reverse;
    @BindView(R.id.skip)
    View skip;

    Unbinder unbinder;

    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;
    /**
     * Index of the story whose image is shown; it starts at 0 and is only used with get(counter)
     * while it lies between 0 and the story count minus one.
     */
    private int counter = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_pager_item, container, false);
        // The bound fields stay null until this call, so it must come before any use of image,
        // name or the click targets; the returned Unbinder is kept for onDestroyView.
        unbinder=ButterKnife.bind(this, rootView);
        Log.i("TAG", "onCreateViewsss: " + position);
        // Without arguments, items keeps its earlier value. The lines below need a list with an
        // entry at index position whose story list holds at least one story, since story 0 is
        // loaded at once.
        if (getArguments() != null) {
            items = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = items.get(position).getUserStories().size();
        }
        // Showing story 0 here matches the bar that onResume starts at index 0.
        counter = 0;
        Picasso.with(getActivity()).load(items.get(position).getUserStories().get(0).getImageUri()).into(image);
        Picasso.with(getActivity()).load(items.get(position).getUserAccountSettings().getProfilePhoto()).into(CircularImage);
        name.setText(items.get(position).getUserAccountSettings().getDisplayName());

        // Both click targets also get onTouchListener, whose ACTION_UP result decides whether the
        // click fires at all.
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
        // onDestroyView runs before onDestroy, and its unbind sets storiesProgressView to null, so
        // the view is looked up again from the saved rootView before destroy is called.
        storiesProgressView = rootView.findViewById(R.id.stories);
        storiesProgressView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field; the views must not be touched again until onCreateView binds
        // anew.
        unbinder.unbind();
    }

    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };


    /**
     * Called when a story's bar fills. With 4 stories, counter becomes 1, 2, 3 and the image is
     * swapped each time; the page switch waits for onComplete, after that last 6000 ms bar.
     */
    @Override
    public void onNext() {
        Log.i("TA0G", "onNextfdsf: " + position);
        Log.i("TA0G", "onNextfdsf: " + counter);
        // The bound check below keeps get(counter) inside the list: with 3 stories, a counter of 3
        // loads nothing.
        ++counter;
        Log.i("TAG", "Testing1: " + items.get(position).getUserStories().size());
        Log.i("TAG", "Testing11: " + counter);
        if (counter < items.get(position).getUserStories().size()) {
            Picasso.with(getActivity()).load(items.get(position).getUserStories().get(counter).getImageUri()).into(image);
        }
    }

    @Override
    public void onPrev() {
        // At story 0 there is no earlier image, so counter stays at 0 instead of going to -1.
        if ((counter - 1) < 0) return;
        // The pre-decrement lowers counter before get uses it, so from story 2 the image of story
        // 1 is loaded.
        Picasso.with(getActivity()).load(items.get(position).getUserStories().get(--counter).getImageUri()).into(image);
    }

    @Override
    public void onComplete() {
        // After the last story, move the pager to the next user's page
        StoryActivity.getInstance().pager.setPageTransformer(true, new CubeTransformer());
        // 16 is this page's position plus one. Passing true to setPageTransformer makes the pager
        // draw its pages in reverse order while CubeTransformer animates the turn.
        StoryActivity.getInstance().pager.setCurrentItem(16);
    }

    @BindView(R.id.CircularImage)
    CircleImageView CircularImage;
    @BindView(R.id.relLayout1)
    com.fentalin.landmark.utils.TouchableRelativeLayout relLayout1;

    @BindView(R.id.story_upload_progress_bar)
    ProgressBar storyUploadProgressBar;
    @BindView(R.id.name)
    TextView name;
    /**
     * touchDownTime is written on ACTION_DOWN and read on ACTION_UP; longPressDuration is in
     * milliseconds, matching System.currentTimeMillis.
     */
    long touchDownTime = 0, longPressDuration = 500;
    // Pauses the stories while pressed; a press longer than longPressDuration consumes the click
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    // Returning false leaves the event to the view, so its click handling still
                    // sees the press.
                    return false;
                case MotionEvent.ACTION_UP:
                    long touchUpTime = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // A press from 1000 to 1300 ms lasts 300 ms, so this returns false and the
                    // click runs skip or reverse. A press from 1000 to 1800 ms lasts 800 ms, more
                    // than 500, so this returns true and no click fires.
                    return (longPressDuration < (touchUpTime - touchDownTime));
                case MotionEvent.ACTION_CANCEL:
                    // A drag that the pager or the swipe-back layout takes over ends the press here.
                    storiesProgressView.resume();
                    return false;
            }
            return false;
        }
    };

    private boolean isStarted;
    /**
     * Kept from onCreateView so onDestroy can still find the progress view after the bindings are
     * cleared.
     */
    View rootView;

    List<ResponseItem> items;
    // Index of this page's user in the story list
    int position = 15;

    @Override
    public void onResume() {
        super.onResume();
        // A pager may resume neighbouring pages that are off screen; this check lets only the page
        // whose visible hint is true start its stories.
        if (!getUserVisibleHint())
            return;

        Log.i("TAG", "setUserVisibleHint: Fragment4");
        // Every showing restarts at story 0. The arguments are read again so that PROGRESS_COUNT
        // holds this user's count before it goes to the progress view.
        counter = 0;
        Log.i("TAG", "onCreateViewsss: " + position);
        if (getArguments() != null) {
            items = (List<ResponseItem>) getArguments().getSerializable("EXTRA_DATA");
            PROGRESS_COUNT = items.get(position).getUserStories().size();
        }


        // Count, duration and listener are set before startStories so the bars exist and the
        // callbacks reach this fragment; 4 stories at 6000 ms each give 24 seconds before
        // onComplete.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT);
        storiesProgressView.setStoryDuration(6000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);
        Log.i("TAG", "onCreateView: " + counter);
        Picasso.with(getActivity()).load(items.get(position).getUserStories().get(counter).getImageUri())
                .into(image);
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

    private boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // getView() is null until onCreateView has run and again after onDestroyView, when the bound
        // views do not exist.
        if (isVisibleToUser && getView() != null) {
            // Reuses onResume to restart playback from story 0 whenever the page is swiped into
            // view.
            onResume();
        } else if (getView() != null) {
            // Swiped away: hold the stories here; onResume starts them again when the page is shown.
            storiesProgressView.pause();
        }
    }
}
