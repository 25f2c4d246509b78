package app.holder2;

import android.view.View;

/**
 * Stand-in for the outside list-view library: what a check of which children lie inside a list's
 * bounds asks the list: its children and the start and end of itself and of each child.
 */
public interface ViewBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
