/*
 * Adapts the custom integration activity to ListenerHost so that only a listener registration
 * reaches it. Enable, visibility and value calls change nothing.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;

import java.util.function.Consumer;
import ui.widget.ListenerHost;

public final class CustomIntegrationHandler implements ListenerHost {
    public final CustomIntegrationActivity activity;

    public CustomIntegrationHandler(CustomIntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void addListener(Consumer listener) {
        // A single field holds the callback, so each call replaces the previous consumer rather
        // than adding to it.
        this.activity.fileChooserCallback = listener;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setValue(Object value) {
        // The value must be a String or null; any other type fails this cast with
        // ClassCastException.
        String url = (String) value;
    }

    @Override
    public final void setVisible(boolean visible) {
    }
}
