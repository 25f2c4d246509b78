package saveable;

/**
 * Stand-in for the UI toolkit's state saver (outside code): how a remembered state is written to
 * and rebuilt from the saved instance state, as a lazy list's holder declares its own. No state is
 * saved here; callers only hold it.
 */
public interface StateSaver {
}
