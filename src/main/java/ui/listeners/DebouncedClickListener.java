package ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Consumer;

/**
 * Click listener that ignores further clicks until a reset posted to the main looper has run,
 * and skips clicks while the hosting activity is finishing.
 */
public final class DebouncedClickListener implements View.OnClickListener, Runnable {

    /** Handler for interacting with UI thread */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The action to be performed by this callback */
    public final Consumer listener;
    /** Set when click is pending, preventing clicks during that state */
    public boolean clickPending = false;

    /**
     * Each listener keeps its own pending flag, so debouncing applies per listener instance, not
     * across views.
     */
    public DebouncedClickListener(Consumer listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        // If it is an activity that is finishing, the click is ignored.
        boolean finishing = context != null && context instanceof Activity
                                && ((Activity) context).isFinishing();
        // Only the first click before the posted reset runs is acted on; later clicks in that
        // window are dropped, not queued.
        if (!clickPending && !finishing) {
            clickPending = true;
            listener.accept(v);
            // Reset once the main looper has processed the posted runnable.
            mainHandler.post(this);
        }
    }

    @Override
    public final void run() {
        // Runs on the main looper after the click was handled and clears the flag, so the next
        // click is accepted.
        clickPending = false;
    }
}
