package app.fling;

import app.compose.internal.ScrollPriority;
import tasks.Completion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's default scrollable state (outside code): each scroll delta goes to
 * the callback it was made with (a function of the delta in pixels, giving the part consumed). A
 * scroll block runs with a scope whose scrollBy dispatches through the same callback; while it
 * runs, the controller says it is scrolling. Like the toolkit's default, it can always scroll
 * either way.
 */
public final class DefaultScrollController implements ScrollController {
    public final Object onDelta;
    public boolean scrolling;

    public DefaultScrollController(Object onDelta) {
        this.onDelta = onDelta;
    }

    /** The scope a scroll block scrolls with. */
    public final class Scope {
        public float scrollBy(float pixels) {
            return dispatchDelta(pixels);
        }
    }

    @Override
    public Object scroll(ScrollPriority priority, Function2 block, Completion completion) {
        scrolling = true;
        try {
            return block.invoke(new Scope(), completion);
        } finally {
            scrolling = false;
        }
    }

    @Override
    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    public boolean canScrollBackward() {
        return true;
    }

    @Override
    public boolean canScrollForward() {
        return true;
    }

    @Override
    public float dispatchDelta(float delta) {
        return ((Number) ((Function1) onDelta).invoke(delta)).floatValue();
    }
}
