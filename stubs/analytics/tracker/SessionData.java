package analytics.tracker;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the tag manager's session param reader (outside code). getParam reads one named
 * value out of a stored entry written as a URL query ("conv=123&gclid=abc"); LdlFunction reads the
 * "_ldl" entry this way and takes null as "not there".
 */
public final class SessionData {
    private SessionData() {
    }

    /** The decoded value of the first pair named key, or null when key is null or absent. */
    public static String getParam(String info, String key) {
        if (info == null || key == null) {
            return null;
        }
        for (String pair : info.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(key)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
