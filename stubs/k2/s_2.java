package k2;

/**
 * Stand-in for the shrunk Compose runtime (outside code): the composer that the app's composable
 * code is run with. Compose can't draw here, so this composer keeps no slot table: it runs every
 * group (N answers true, Q has nothing to skip), counts every value as changed (h), and remembers
 * nothing (K gives the empty marker, f0 drops what it is handed). Called members only.
 */
public class s_2 implements androidx.compose.runtime.Composer {

    /** Whether the group's code is to run; it always is. */
    public boolean N(int changed, boolean shouldRun) {
        return true;
    }

    /** Skips to the end of the current group: nothing is skipped. */
    public void Q() {
    }

    /** Whether the value changed since the last composition; with no memory, it has. */
    public boolean h(Object value) {
        return true;
    }

    /** The remembered value of the next slot: none. */
    public Object K() {
        return m.a;
    }

    /** Remembers the value in the current slot: nothing is kept. */
    public void f0(Object value) {
    }
}
