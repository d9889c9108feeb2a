// Stand-in for jp.shts.android.storiesprogressview.StoriesProgressView (the StoriesProgressView library), written
// for this app: a row of progress bars, one per story, filled by a main-thread timer, with only the members the
// story pages call.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private static final long TICK = 50;

    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StoriesListener listener;
    private long duration = 2000;
    private int current = -1;
    /** Time already shown of the current story, and when the running part started (0 when paused). */
    private long elapsed;
    private long runningSince;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long shown = shown();
            if (shown >= duration) {
                finishCurrent();
            } else {
                bars.get(current).setProgress((int) (MAX * shown / duration));
                handler.postDelayed(this, Math.min(TICK, duration - shown));
            }
        }
    };

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Rebuilds the bars, all empty. */
    public void setStoriesCount(int count) {
        stop();
        removeAllViews();
        bars.clear();
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            bars.add(bar);
        }
        current = -1;
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** Fills the bars before from and starts story from. */
    public void startStories(int from) {
        if (from < 0 || from >= bars.size()) {
            throw new IndexOutOfBoundsException("story " + from + " of " + bars.size());
        }
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        start(from);
    }

    /** Ends the current story now: onNext and the next story, or onComplete after the last. */
    public void skip() {
        if (current >= 0) {
            finishCurrent();
        }
    }

    /** onPrev, then restarts the previous story (or the current one at the first). */
    public void reverse() {
        if (current < 0) {
            return;
        }
        stop();
        bars.get(current).setProgress(0);
        if (listener != null) {
            listener.onPrev();
        }
        start(Math.max(current - 1, 0));
    }

    public void pause() {
        if (runningSince != 0) {
            elapsed = shown();
            runningSince = 0;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (current >= 0 && runningSince == 0) {
            runningSince = SystemClock.uptimeMillis();
            handler.post(tick);
        }
    }

    /** Stops the timer for good; no more callbacks. */
    public void destroy() {
        stop();
        current = -1;
        listener = null;
    }

    private void start(int index) {
        stop();
        current = index;
        bars.get(index).setProgress(0);
        elapsed = 0;
        resume();
    }

    private void finishCurrent() {
        stop();
        bars.get(current).setProgress(MAX);
        int next = current + 1;
        if (next < bars.size()) {
            if (listener != null) {
                listener.onNext();
            }
            if (current == next - 1) { // not destroyed or restarted by onNext
                start(next);
            }
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    private void stop() {
        handler.removeCallbacks(tick);
        runningSince = 0;
    }

    private long shown() {
        return elapsed + (runningSince == 0 ? 0 : SystemClock.uptimeMillis() - runningSince);
    }
}
