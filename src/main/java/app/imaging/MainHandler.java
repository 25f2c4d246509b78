/*
 * Handler bound to the given Looper and also typed as HandlerView, adding no behavior.
 */
package app.imaging;

import android.os.Handler;
import android.os.Looper;

import app.host.HandlerView;

public final class MainHandler extends Handler implements HandlerView {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
