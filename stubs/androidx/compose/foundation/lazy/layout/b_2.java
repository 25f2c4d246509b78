package androidx.compose.foundation.lazy.layout;

/**
 * Stand-in for Compose's shrunk lazy-layout item animator (outside code): a is asked for the
 * placement animation of an item's placeable, by the placeable's index and the item's key, before
 * it is placed. Nothing animates here, so there is never one to run and the item is placed
 * straight at its target.
 */
public final class b_2 {
    public void a(int index, Object key) {
    }
}
