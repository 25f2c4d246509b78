package b6;

import android.view.View;
import windows.WindowInsetsState;

/**
 * Stand-in for the shrunk androidx core library (outside code): the listener that gets the window
 * insets reaching a view, and gives back the insets to hand on to the view's children.
 */
public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
