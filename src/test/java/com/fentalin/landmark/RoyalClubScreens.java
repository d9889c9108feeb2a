package com.fentalin.landmark;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.fentalin.landmark.server.LandmarkServer;
import com.fentalin.landmark.utils.MyCustomProgressDialog;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity and opens its Royal Club tab (1), and reads what the screens show. */
public final class RoyalClubScreens {

    /** Where the server answers the Royal Club service's calls, e.g. RC + "GetRCMainScren". */
    public static final String RC = "/Services/AppServiceUsers.asmx/";

    private RoyalClubScreens() {
    }

    /** Makes the server answer this path with an HTTP error (500), so the app's parsed body is null. */
    public static void failOn(ServerRule server, String path) {
        server.server().route(path, r -> {
            throw new IllegalStateException("down");
        });
    }

    /** Makes the server answer this path half a second late; the flag turns true once it has answered. */
    public static AtomicBoolean slowDown(ServerRule server, String path) {
        LandmarkServer.Handler answer = server.server().handler(path);
        AtomicBoolean answered = new AtomicBoolean();
        server.server().route(path, r -> {
            Thread.sleep(500);
            Object body = answer.handle(r);
            answered.set(true);
            return body;
        });
        return answered;
    }

    /** Runs the main looper until a slowed answer has come and been handed to the app. */
    public static void afterLateAnswer(AtomicBoolean answered) {
        ServerRule.waitFor(answered::get);
        long end = System.currentTimeMillis() + 500;
        ServerRule.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the progress spinner the screen showed last to go; returns the latest toast's text then. */
    public static String toastOnceTheSpinnerGoes() {
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof MyCustomProgressDialog);
        ServerRule.waitFor(() -> !progress.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    /** MainActivity with the Royal Club tab tapped; hashCode (or null) is stored first as the logged-in member. */
    public static MainActivity openRoyalClubTab(String hashCode) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (hashCode != null) {
            Singleton.getInstance().saveValue(activity, "hash_code", hashCode);
        }
        activity.findViewById(R.id.tab_royal_club).performClick();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like ServerRule.waitFor, but moves the clock on too, for work done in timed steps (Picasso, animations). */
    public static void waitAsTimePasses(BooleanSupplier condition) {
        ServerRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits (running the main looper) until the screen in fragment_container is of this type. */
    public static <T extends Fragment> T waitForScreen(MainActivity activity, Class<T> type) {
        ServerRule.waitFor(() -> type.isInstance(screen(activity)));
        return type.cast(screen(activity));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog showing now whose content has this view id, or null. */
    public static Dialog dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    /** The rows a list shows, laid out at the activity's size. */
    public static List<View> rows(ViewGroup list) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the QR code an ImageView shows (read back with zxing). */
    public static String qrText(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Every text shown (visible) under the view, in layout order, joined by "|". */
    public static String shownTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            if (out.length() > 0) {
                out.append('|');
            }
            out.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
