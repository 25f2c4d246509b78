package app.fling;

import app.compose.internal.ScrollPriority;
import kotlin.jvm.functions.Function2;
import tasks.Completion;

/**
 * Stand-in for the UI toolkit's scrollable state (outside code): runs a scroll block at a
 * priority, takes raw scroll deltas and says whether it can scroll further either way.
 */
public interface ScrollController {
    /** Runs block with a scope that scrolls this controller, suspending until block ends. */
    Object scroll(ScrollPriority priority, Function2 block, Completion completion);

    boolean isScrolling();

    boolean canScrollBackward();

    boolean canScrollForward();

    /** Scrolls by delta pixels and returns how much was consumed. */
    float dispatchDelta(float delta);
}
