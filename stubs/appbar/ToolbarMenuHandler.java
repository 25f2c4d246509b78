package appbar;

import android.view.Window;

/**
 * Stand-in for the outside app-compat library: the tool bar's menu handler of an action bar; an item
 * no listener of the tool bar takes goes to the window callback of the action bar.
 */
public final class ToolbarMenuHandler {
    public final ActionBar actionBar;

    public ToolbarMenuHandler(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** The action bar side: the window callback that takes menu items. */
    public static final class ActionBar {
        public final Window.Callback windowCallback;

        public ActionBar(Window.Callback windowCallback) {
            this.windowCallback = windowCallback;
        }
    }
}
