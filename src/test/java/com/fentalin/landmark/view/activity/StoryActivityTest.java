package com.fentalin.landmark.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.ShownImages;
import com.fentalin.landmark.utils.Singleton;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void showImagesByUrl() throws ReflectiveOperationException {
        ShownImages.install(RuntimeEnvironment.getApplication());
    }

    /** Home for a signed-in user, then a tap on the story avatar at this position of the strip. */
    private StoryActivity openStoriesAt(int position) {
        Singleton.getInstance().saveValue(RuntimeEnvironment.getApplication(), "uid", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        ServerRule.waitFor(() -> strip.getAdapter() != null);
        strip.scrollToPosition(position);
        ServerRule.waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(StoryActivity.class, next).setup().get();
    }

    private static View page(StoryActivity story, int position) {
        return story.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private static String name(View page) {
        return ((TextView) page.findViewById(R.id.name)).getText().toString();
    }

    /**
     * Waits until the page shows story n (from 1) of the user whose images are named key. Picasso hands
     * its results over in timed batches, so the clock moves on a little while waiting.
     */
    private void waitForStory(View page, String key, int n) {
        String url = server.server().origin() + "/images/story_" + key + "_" + n + ".png";
        ImageView image = page.findViewById(R.id.image);
        ServerRule.waitFor(() -> {
            idle(20);
            return url.equals(ShownImages.urlIn(image));
        });
    }

    private static ProgressBar bar(View page, int story) {
        return (ProgressBar) ((ViewGroup) page.findViewById(R.id.stories)).getChildAt(story);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A drag down the story screen over this part of its height. */
    private static void dragDown(StoryActivity story, float part) {
        View layout = story.findViewById(R.id.swipeBackLayout);
        float x = layout.getWidth() / 2f;
        touch(layout, MotionEvent.ACTION_DOWN, x, 10);
        touch(layout, MotionEvent.ACTION_MOVE, x, 40);
        touch(layout, MotionEvent.ACTION_MOVE, x, 10 + part * layout.getHeight());
        touch(layout, MotionEvent.ACTION_UP, x, 10 + part * layout.getHeight());
    }

    /**
     * A slow drag sideways across the story screen at half its height, between these parts of its width; then the
     * screen is drawn while the pager settles, as a phone draws it.
     */
    private static void dragSideways(StoryActivity story, float from, float to) {
        View layout = story.findViewById(R.id.swipeBackLayout);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = layout.getWidth() * (from + (to - from) * Math.min(i, 10) / 10);
            MotionEvent event = MotionEvent.obtain(down, down + 100 * i, action, x, layout.getHeight() / 2f, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 12; i++) {
            idle(50);
            layout.draw(canvas);
        }
    }

    @Test
    public void anAvatarOpensThatUsersStoriesWhichStepAndRunOnToTheNextUser() throws InterruptedException {
        StoryActivity story = openStoriesAt(1);
        assertEquals(1, story.pager.getCurrentItem());
        View page = page(story, 1);
        assertEquals("Kids Corner", name(page));
        waitForStory(page, "kids", 1);

        View skip = page.findViewById(R.id.skip);
        touch(skip, MotionEvent.ACTION_DOWN, 1, 1); // press and hold: paused
        int shown = bar(page, 0).getProgress();
        idle(10000);
        Thread.sleep(600); // the page times a press by the wall clock: a long one is no tap
        touch(skip, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(shown, bar(page, 0).getProgress());
        assertEquals(0, bar(page, 1).getProgress());

        idle(6000); // each story runs 6 s
        waitForStory(page, "kids", 2);
        page.findViewById(R.id.reverse).performClick(); // tap left: back one
        waitForStory(page, "kids", 1);
        page.findViewById(R.id.skip).performClick(); // tap right: on to the next
        waitForStory(page, "kids", 2);
        page.findViewById(R.id.skip).performClick();
        waitForStory(page, "kids", 3);

        idle(6000); // the last story runs its 6 s too, then the next user
        assertEquals(2, story.pager.getCurrentItem());
        assertEquals("Home Style", name(page(story, 2)));
        waitForStory(page(story, 2), "home", 1);

        dragDown(story, 0.7f);
        assertTrue(story.isFinishing());
    }

    @Test
    public void theLastStoryRunsItsFullTimeAndAOneStoryUserRunsOnToo() {
        JsonArray kids = server.server().data().getAsJsonArray("stories").get(1).getAsJsonObject()
                .getAsJsonArray("user_stories");
        kids.remove(2);
        kids.remove(1); // Kids Corner has a single story
        StoryActivity story = openStoriesAt(0);
        View page = page(story, 0);
        assertEquals("Royal Fashion", name(page));
        waitForStory(page, "royal", 1);
        idle(6000);
        waitForStory(page, "royal", 2);
        idle(4000); // the last story still runs
        assertEquals(0, story.pager.getCurrentItem());

        idle(2000); // its 6 s are over: the second user
        assertEquals(1, story.pager.getCurrentItem());
        assertEquals("Kids Corner", name(page(story, 1)));
        waitForStory(page(story, 1), "kids", 1);
        idle(6000); // the one story, then the third user
        assertEquals(2, story.pager.getCurrentItem());
    }

    @Test
    public void aPageSwipedAwayHoldsItsStoriesAndLeavesThePagerWhereTheUserIs() {
        StoryActivity story = openStoriesAt(1);
        View kids = page(story, 1);
        waitForStory(kids, "kids", 1);
        kids.findViewById(R.id.skip).performClick();
        kids.findViewById(R.id.skip).performClick();
        waitForStory(kids, "kids", 3); // the last story plays
        dragSideways(story, 0.05f, 0.95f); // back to the first user
        assertEquals(0, story.pager.getCurrentItem());
        int held = bar(kids, 2).getProgress();

        idle(8000);
        assertEquals(0, story.pager.getCurrentItem());
        assertEquals(held, bar(kids, 2).getProgress());
        waitForStory(page(story, 0), "royal", 2);
    }

    @Test
    public void aPageWhoseViewWasDroppedPlaysAgainWhenShown() {
        StoryActivity story = openStoriesAt(1);
        story.pager.setCurrentItem(3, false); // two users on: the page of user 2 lets its view go
        story.pager.setCurrentItem(1, false); // and straight back
        waitForStory(page(story, 1), "kids", 1);
        idle(6000);
        waitForStory(page(story, 1), "kids", 2);
    }

    @Test
    public void storiesOpenedAtTheFirstUserRecordThatPage() {
        Singleton.getInstance().position = 3; // left by an earlier visit
        openStoriesAt(0);
        assertEquals(0, Singleton.getInstance().position);
    }

    @Test
    public void theSixthUserShowsEachOfItsSevenStoriesInTurn() {
        StoryActivity story = openStoriesAt(5);
        View page = page(story, 5);
        assertEquals("Sports Arena Outlet", name(page));
        for (int n = 2; n <= 7; n++) {
            page.findViewById(R.id.skip).performClick();
            waitForStory(page, "sports", n);
        }
    }

    @Test
    public void aShortDragSnapsBackAndKeepsTheStories() {
        StoryActivity story = openStoriesAt(0);
        View page = page(story, 0);
        waitForStory(page, "royal", 1);
        dragDown(story, 0.3f); // begun on a tap area, which the drag takes over
        assertFalse(story.isFinishing());
        assertEquals(0f, story.pager.getTranslationY(), 0f);
        idle(6000); // the stories ran on
        waitForStory(page, "royal", 2);

        dragSideways(story, 0.75f, 0.6f); // a short drag sideways snaps back as well
        assertEquals(0, story.pager.getCurrentItem());
        int shown = bar(page, 1).getProgress();
        idle(1000);
        assertTrue(bar(page, 1).getProgress() > shown);
    }
}
