/*
 * Static helpers that turn strings into lists, booleans and numbers. On absent input they return
 * null or a caller default, and on bad numbers they log instead of throwing. Lists use a hyphen
 * separator in both directions.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.core2.CollectionUtils;
import logging.Logger2;
import camera.StringFormatter;

public abstract class Parsers {
    public static final Logger2 LOG = Logger2.forClass(Parsers.class);

    public static ArrayList parseList(String s, Function function){
        if(s == null) {
            return null;
        }
        // split takes a regex, where a hyphen is literal. Trailing empty parts are dropped, so
        // "a-b-" gives two parts.
        String[] parts = s.split("-");
        ArrayList list = new ArrayList(parts.length);

        for(String part: parts){
            // Parts that the function maps to null are skipped, so the list can be shorter than
            // the input.
            Object value = function.apply(part);
            if(value != null) {
                list.add(value);
            }
        }
        return list;
    }

    public static boolean parseBoolean(String s, boolean fallback){
        // Only "true" or "false", ignoring case, override the fallback; "yes" or "1" return the
        // fallback.
        return s == null ? fallback : "true".equalsIgnoreCase(s) ? true : (!"false".equalsIgnoreCase(s) ? fallback : false);
    }

    public static Boolean parseBooleanObject(String s, Boolean fallback){
        // Same rule as parseBoolean, and the fallback may itself be null.
        return s == null ? fallback : "true".equalsIgnoreCase(s) ? Boolean.TRUE : (!"false".equalsIgnoreCase(s) ? fallback : Boolean.FALSE);
    }

    public static Integer parseInteger(String s){
        // When emptyToNull yields null, null is returned without logging. A malformed string such
        // as "12a" is logged and also yields null.
        if(CollectionUtils.emptyToNull(s) == null){
            return null;
        } else {
            try {
                // Values beyond the int range, such as "3000000000", also throw and take the
                // logged null path.
                return Integer.parseInt(s);
            } catch (Exception ex){
                IllegalStateException e = new IllegalStateException(StringFormatter.concat("Error on parsing int value: ", s));
                LOG.error(e);
                return null;
            }
        }
    }

    public static Long parseLong(String s){
        if(CollectionUtils.emptyToNull(s) == null){
            return null;
        } else {
            try {
                return Long.parseLong(s);
            } catch (Exception ex){
                IllegalStateException e = new IllegalStateException(StringFormatter.concat("Error on parsing long value: ", s));
                LOG.error(e);
                return null;
            }
        }
    }

    /**
     * Works like parseLong but returns def on absent or invalid input; def comes first in the
     * parameter list.
     */
    public static long parseLongOrDefault(long def, String s) {
        if (CollectionUtils.emptyToNull(s) == null) {
            return def;
        } else {
            try {
                return Long.parseLong(s);
            } catch (Exception ex) {
                IllegalStateException e = new IllegalStateException(StringFormatter.concat("Error on parsing long value: ", s));
                LOG.error(e);
                return def;
            }
        }
    }

    public static String joinList(List list, Function function){
        // A null list gives null. Joining uses the same hyphen that parseList splits on.
        return list == null ? null : CollectionUtils.join(list, "-", function);
    }
}
