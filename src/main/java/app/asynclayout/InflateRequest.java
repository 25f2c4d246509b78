package app.asynclayout;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One layout queued on AsyncInflater: what to inflate and into which parent, and the handler that
 * gets the request back once view is set (view stays null when inflation failed).
 */
public final class InflateRequest {
    public LayoutInflater inflater;
    public int resId;
    public ViewGroup parent;
    public View view;
    public Handler handler;
}
