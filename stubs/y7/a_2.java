package y7;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the saved-state library's registry (outside code): the providers by key (d, guarded
 * by c), the state restored for its owner (f), whether it was restored (g), and whether state may
 * still be saved (h).
 */
public final class a_2 {
    public final Object c = new Object();
    public final Map<String, w7.c_2> d = new LinkedHashMap<>();
    public Bundle f;
    public boolean g;
    public boolean h = true;
}
