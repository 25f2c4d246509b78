package app.imageloader;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in (image-loading library): one load into one ImageView. It decodes the image on the
 * loader's threads, then on the main thread caches it under key, shows it and tells the callback;
 * a cancelled or replaced action shows nothing.
 */
public final class ImageViewAction implements Runnable {
    final ImageLoader loader;
    final ImageView target;
    final LoadRequest request;
    final String key;
    final Callback callback;
    final boolean noFade;
    volatile boolean cancelled;

    public ImageViewAction(ImageLoader loader, ImageView target, LoadRequest request, String key, Callback callback, boolean noFade) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.key = key;
        this.callback = callback;
        this.noFade = noFade;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        Bitmap bitmap = null;
        Exception error = null;
        int loadedFrom = 2;
        try {
            String scheme = request.uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                loadedFrom = 3;
            }
            try (InputStream stream = open(request.uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) {
                error = new IOException("Cannot decode image: " + request.uri);
            }
        } catch (Exception e) {
            error = e;
        }
        Bitmap result = bitmap;
        Exception failure = error;
        int from = loadedFrom;
        loader.mainHandler.post(() -> deliver(result, failure, from));
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        InputStream stream = loader.context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("No content at " + uri);
        }
        return stream;
    }

    private void deliver(Bitmap bitmap, Exception error, int loadedFrom) {
        if (cancelled || loader.targets.get(target) != this) {
            return;
        }
        loader.targets.remove(target);
        if (bitmap == null) {
            if (callback != null) {
                callback.onError(error);
            }
            return;
        }
        ((BitmapCache) loader.memory.cache).put(key, new CacheEntry(bitmap));
        Drawable current = target.getDrawable();
        if (current instanceof Animatable) {
            ((Animatable) current).stop();
        }
        target.setImageDrawable(new LoaderDrawable(loader.context, bitmap, current, loadedFrom, noFade));
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
