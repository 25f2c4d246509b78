package app.dispatch2;

import app.scheduler.TaskFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One setting of a feed's definition as the feed keeps it: the suppliers that build the feed's
 * streams read it back as value, and a null value (the definition leaves the setting out) gives
 * them an empty result. A setting whose stream runs tasks also keeps the feed's task factory.
 * The static checks tell whether a configured host is an IPv4 or IPv6 literal or a host name.
 */
public final class Config {
    public final Object value;
    public final TaskFactory taskFactory;

    public Config(Object value) {
        this(value, null);
    }

    public Config(Object value, TaskFactory taskFactory) {
        this.value = value;
        this.taskFactory = taskFactory;
    }

    /** Four dot-separated decimal numbers of 0 to 255, without leading zeros: "10.0.0.1". */
    public static boolean isIpv4Literal(String host) {
        String[] parts = host.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || (part.length() > 1 && part.charAt(0) == '0')) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i)) || part.charAt(i) > '9') {
                    return false;
                }
            }
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    /**
     * Eight groups of one to four hex digits split by colons, where one "::" may stand for one or
     * more zero groups and the last two groups may be written as an IPv4 literal: "2001:db8::1",
     * "::ffff:10.0.0.1". Brackets and zone ids are not part of a literal.
     */
    public static boolean isIpv6Literal(String host) {
        int gap = host.indexOf("::");
        if (gap != host.lastIndexOf("::") || host.indexOf(':') < 0) {
            return false;
        }
        String head = gap < 0 ? host : host.substring(0, gap);
        String tail = gap < 0 ? "" : host.substring(gap + 2);
        int groups = 0;
        String[] sides = {head, tail};
        for (int side = 0; side < 2; side++) {
            if (sides[side].isEmpty()) {
                continue;
            }
            String[] parts = sides[side].split(":", -1);
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                boolean last = i == parts.length - 1 && (side == 1 || gap < 0);
                if (last && part.indexOf('.') >= 0) {
                    if (!isIpv4Literal(part)) {
                        return false;
                    }
                    groups += 2;
                    continue;
                }
                if (part.isEmpty() || part.length() > 4) {
                    return false;
                }
                for (int c = 0; c < part.length(); c++) {
                    if (Character.digit(part.charAt(c), 16) < 0) {
                        return false;
                    }
                }
                groups++;
            }
        }
        return gap < 0 ? groups == 8 : groups < 8;
    }

    /**
     * A DNS host name: dot-separated labels of 1 to 63 letters, digits and hyphens, none starting
     * or ending with a hyphen, 253 characters at most; one trailing dot is allowed.
     */
    public static boolean isHostname(String host) {
        String name = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
        if (name.isEmpty() || name.length() > 253) {
            return false;
        }
        for (String label : name.split("\\.", -1)) {
            if (label.isEmpty() || label.length() > 63 || label.charAt(0) == '-' || label.charAt(label.length() - 1) == '-') {
                return false;
            }
            for (int i = 0; i < label.length(); i++) {
                char c = label.charAt(i);
                if (!(c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '-')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The whole of a stream as UTF-8 text, the encoding the instrument files are written in
     * (CommonUtils.readJsonFile reads back what writeInstrumentFile wrote). The stream is closed, as its
     * caller hands it over without closing it.
     */
    public static String readStreamToString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
