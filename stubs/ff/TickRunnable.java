package ff;

import android.view.Menu;
import android.view.Window;

import k.ToolbarActionBar;

/**
 * Stand-in for the toolkit's shrunk task runner (outside code), made with its target and a kind.
 * Kind 4 is the menu refresh a ToolbarActionBar posts on its toolbar: it empties the toolbar's
 * menu and has the window callback fill and prepare it again as the options panel; a menu the
 * callback declines to create or prepare is left empty. Kinds 27 (the analytics background
 * worker's loop) and 29 (the analytics dispatch task) are made by code whose run no caller shows,
 * and throw UnsupportedOperationException, as any other kind does.
 */
public final class TickRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TickRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new UnsupportedOperationException("TickRunnable kind " + kind);
        }
        ToolbarActionBar bar = (ToolbarActionBar) target;
        Menu menu = bar.ensureMenu();
        if (menu == null) {
            return;
        }
        menu.clear();
        Window.Callback callback = bar.callback;
        if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
        }
    }
}
