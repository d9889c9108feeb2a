package com.fentalin.landmark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Tells which image Picasso put in a view without looking at pixels: Picasso, as the app calls it,
 * answers each http image with a fresh bitmap that remembers its URL (no memory cache).
 */
public final class ShownImages {

    private static final Map<Bitmap, String> URLS = Collections.synchronizedMap(new IdentityHashMap<>());

    private ShownImages() {
    }

    public static void install(Context context) throws ReflectiveOperationException {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(context).memoryCache(Cache.NONE)
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        return "http".equals(data.uri.getScheme());
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) {
                        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                        URLS.put(bitmap, request.uri.toString());
                        return new Result(bitmap, Picasso.LoadedFrom.NETWORK);
                    }
                }).build());
    }

    /** The URL of the image Picasso put in the view, or null while there is none. */
    public static String urlIn(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? URLS.get(((BitmapDrawable) drawable).getBitmap()) : null;
    }
}
