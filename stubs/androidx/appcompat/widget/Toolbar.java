package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the shrunk appcompat library (outside code): the tool bar that backs the app's action
 * bar. The platform Toolbar does the work; a is the menu view, X0 and Y0 the menu callbacks, W0 the
 * presenter of an expanded action view, Q0 the menu providers asked in turn about a selected item,
 * S0 the handler the item falls to when none takes it. Called members only, under the names the
 * app uses.
 */
public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView a;
    public Object X0;
    public Object Y0;
    public q.p2_2 W0;
    public final MenuProviders Q0 = new MenuProviders();
    public Object S0;
    private q.r2_2 menuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the listener of menu item clicks. */
    public void setOnMenuItemClickListener(q.r2_2 listener) {
        this.menuItemClickListener = listener;
    }

    /** Shows the overflow menu; false when there is none. */
    public boolean u() {
        return showOverflowMenu();
    }

    /** The menu providers added to the tool bar, in the order they were added. */
    public static final class MenuProviders {
        public final java.util.concurrent.CopyOnWriteArrayList c = new java.util.concurrent.CopyOnWriteArrayList();
    }
}
