package app.imageloader;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image-loading library that the app carries under this package. One shared
 * loader, bound to the application, decodes images from a URI (content, file, android.resource,
 * a plain file path, or http/https) on background threads, keeps decoded bitmaps in a memory
 * cache under the caller's key, and shows each result in its ImageView on the main thread. A view
 * has at most one request in flight: a new one, or cancelRequest, drops the previous one.
 */
public final class ImageLoader {
    private static volatile ImageLoader shared;

    public final Context context;
    public final Stats stats = new Stats();
    public final MemoryCache memory;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final ExecutorService executor = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    final Map<ImageView, ImageViewAction> targets = new WeakHashMap<>();

    private ImageLoader(Context context) {
        this.context = context;
        // An eighth of the heap holds decoded bitmaps.
        this.memory = new MemoryCache((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8));
    }

    /** The application's shared loader, made on first use. */
    public static ImageLoader get() {
        if (shared == null) {
            synchronized (ImageLoader.class) {
                if (shared == null) {
                    shared = new ImageLoader(ActivityThread.currentApplication());
                }
            }
        }
        return shared;
    }

    /** Drops the request in flight for the view, if any; its result is never shown. */
    public void cancelRequest(ImageView view) {
        ImageViewAction action = targets.remove(view);
        if (action != null) {
            action.cancelled = true;
        }
    }

    /** Replaces the view's request in flight with this one and starts loading it. */
    public void enqueueAndSubmit(ImageViewAction action) {
        cancelRequest(action.target);
        targets.put(action.target, action);
        executor.execute(action);
    }

    /** Counts memory-cache hits (message 0) and misses (message 1). */
    public static final class Stats {
        public int cacheHits;
        public int cacheMisses;
        public final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    cacheHits++;
                } else if (msg.what == 1) {
                    cacheMisses++;
                }
            }
        };
    }

    /** The memory cache of decoded bitmaps; cache is a {@link BitmapCache}. */
    public static final class MemoryCache {
        public final Object cache;

        MemoryCache(int maxBytes) {
            this.cache = new BitmapCache(maxBytes);
        }
    }
}
