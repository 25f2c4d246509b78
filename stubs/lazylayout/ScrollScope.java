package lazylayout;

/**
 * Stand-in for the UI toolkit's lazy list (outside code): what a suspending scroll to an item is
 * handed, as LazyScrollInfo.scrollToItem takes it. ScrollInfo, which overrides that method, passes
 * it on to its list's scroll; it calls nothing on it.
 */
public interface ScrollScope {
}
