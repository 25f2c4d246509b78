package c6;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the shrunk androidx core library (outside code): the accessibility node of a view or a virtual view, wrapping the platform's. */
public class g_2 {
    public final AccessibilityNodeInfo info;

    public g_2(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
