package analytics.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tag manager's script runtime as its built-ins reach it (outside code):
 * runtime.session is the current session. LdlFunction turns the session off (enabled), reads its
 * params (the stored "_ldl" entry among them) and hands back its data.
 */
public final class RuntimeHolder {
    public final Runtime runtime = new Runtime();

    public static final class Runtime {
        public final Session session = new Session();
    }

    public static final class Session {
        /** On until a script turns it off. */
        public boolean enabled = true;
        public Object data;
        private final Map<String, Object> params = new HashMap<>();

        /** The live params map: what is put in it is what the built-ins read. */
        public Map<String, Object> getParams() {
            return params;
        }
    }
}
