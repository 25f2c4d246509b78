package b6;

import android.view.View;

/**
 * Stand-in for the shrunk androidx core library (outside code): the listener that gets the window
 * insets reaching a view (l), and gives back the insets to hand on to the view's children.
 */
public interface s_2 {
    WindowInsetsCompat l(View view, WindowInsetsCompat insets);
}
