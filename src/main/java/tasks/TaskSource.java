package tasks;

import java.util.HashMap;

/**
 * One more id-keyed index the address binders read and clear. The map is created once and never
 * replaced, but anyone can change its contents.
 */
public class TaskSource {
    public final HashMap index;

    public TaskSource() {
        this.index = new HashMap();
    }
}
