package app.notify;

import app.range.RangeState;

/**
 * Stand-in for the list library's change notifier (outside code). Told of each range of a list
 * that changed, was inserted or was removed; animate says whether the change is shown animated.
 */
public interface Notifier {
    void notifyMoved(boolean animate, RangeState range);

    void notifyInserted(boolean animate, RangeState range);

    void notifyRemoved(boolean animate, RangeState range);
}
