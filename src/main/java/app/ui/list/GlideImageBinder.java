/*
 * View binder with a flag callback list and a delayed click runnable. On attach it passes the
 * binding's view and that runnable to e_2.x after the base attach. On detach it passes null
 * instead, before the base detach.
 */
package app.ui.list;

import java.util.function.Function;

import app.presenter3.DelayedRunnable;
import app.presenter3.ViewBinder;
import app.ui.binding.FormattedTextBinding;
import app.util.CallbackList;
import com.bumptech.glide.e_2;
import session.BaseSession;

public final class GlideImageBinder extends ViewBinder implements HasFlag {
    public final DelayedRunnable clickRunnable;
    public final CallbackList flagCallbacks;

    public GlideImageBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
        // The flag list is created before the runnable, and flag() returns that same instance
        // every time.
        this.flagCallbacks = new CallbackList();
        this.clickRunnable = new DelayedRunnable(this, 1);
    }

    @Override
    public final void detachView(Object obj) {
        e_2.x(((FormattedTextBinding) obj).view, null);
        super.detachView((FormattedTextBinding) obj);
    }

    @Override
    public final void attachView(Object obj) {
        super.attachView((FormattedTextBinding) obj);
        e_2.x(((FormattedTextBinding) obj).view, this.clickRunnable);
    }

    @Override
    public final CallbackList flag() {
        return this.flagCallbacks;
    }
}
