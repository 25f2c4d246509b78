package b6;

import java.util.WeakHashMap;

/**
 * Stand-in for the shrunk androidx core library (outside code): the view helpers' shared state;
 * a (also weakMap) maps views to the animators started on them.
 */
public final class ViewCompat {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
    public static final WeakHashMap<Object, Object> weakMap = a;

    private ViewCompat() {
    }
}
