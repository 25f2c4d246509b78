package b6;

import android.view.View;

/** Stand-in for the shrunk androidx core library (outside code): view helpers; n announces the title of a window pane. */
public final class s0_2 {
    private s0_2() {
    }

    /** Sets the view's pane title, which accessibility announces when it changes. */
    public static void n(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
