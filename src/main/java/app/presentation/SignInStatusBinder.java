/*
 * Forwards values from a ListenerHost into a SignInStatusActivity. setValue stores an AppMode in
 * the activity's modeState, and listener, enabled and visible changes are ignored.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import app.mode.AppMode;
import ui.widget.ListenerHost;

import java.util.function.Consumer;

public final class SignInStatusBinder implements ListenerHost {
    public final SignInStatusActivity activity;

    public SignInStatusBinder(final SignInStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void addListener(Consumer consumer) {
    }

    @Override
    public final void setEnabled(final boolean b) {
    }

    @Override
    public final void setValue(final Object obj) {
        // A value that is not an AppMode throws ClassCastException before anything is written.
        // Null passes the cast and is stored unchanged.
        final AppMode appMode = (AppMode) obj;
        this.activity.modeState.setValue(appMode);
    }

    @Override
    public final void setVisible(final boolean b) {
    }
}
