/*
 * Function that casts its input to Activity and returns a new ErrorFallback; both kind values take
 * the same path.
 */
package app.imaging;

import android.app.Activity;

import app.ui.dialog.ErrorFallback;

import functions.ValueFunction;

public final class ActivityMapper implements ValueFunction {
    public final UrlFetcher host;
    public final int kind;

    public ActivityMapper(UrlFetcher presenter, int i) {
        this.kind = i;
        this.host = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) obj;
                // getClass() only dereferences host, so a null host throws NullPointerException
                // before the fallback is built.
                this.host.getClass();
                return new ErrorFallback();
            default:
                Activity activity2 = (Activity) obj;
                this.host.getClass();
                return new ErrorFallback();
        }
    }
}
