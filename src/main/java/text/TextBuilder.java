/*
 * StringBuilder-backed Appendable and CharSequence with a small formatting scheme. appendValue
 * writes any object and expands arrays recursively; appendFormatted fills "{}" and "{*}"
 * placeholders from its arguments, then lists unused arguments after " --". The CharSequence
 * methods read the same buffer, so length and charAt reflect everything appended so far.
 */
package text;

import java.lang.reflect.Array;

import app.core2.CollectionUtils;

public final class TextBuilder implements Appendable, CharSequence {
    /**
     * The only storage; every append and read uses it.
     */
    public final StringBuilder buffer;
    /** The same buffer, under the name some callers use. */
    public final StringBuilder builder;

    public TextBuilder() {
        StringBuilder sb = new StringBuilder();
        this.buffer = sb;
        this.builder = sb;
    }

    public final void appendChar(char c) {
        this.buffer.append(c);
    }

    /**
     * Returns this so Appendable calls can be chained.
     */
    public final Appendable append(CharSequence charSequence) {
        this.buffer.append(charSequence);
        return this;
    }

    // GeneralOperationResponse prints a redacted field value through this; it writes as appendValue.
    public final void append(Object obj) {
        appendValue(obj);
    }

    // Arrays are written element by element inside brackets.
    public final void appendValue(Object obj) {
        StringBuilder sb = this.buffer;
        // Arrays, primitive or object, are read through java.lang.reflect.Array, which boxes
        // primitives; new int[][]{{1, 2}, {3}} writes "[[1, 2], [3]]", and null writes "null".
        if (obj != null && obj.getClass().isArray()) {
            appendChar('[');
            int length = Array.getLength(obj);
            for (int i = 0; i < length; i++) {
                Object element = Array.get(obj, i);
                if (i > 0) {
                    appendString(", ");
                }
                appendValue(element);
            }
            sb.append(']');
            return;
        }
        sb.append(String.valueOf(obj));
    }

    public final void appendString(String str) {
        this.buffer.append(str);
    }

    public final char charAt(int index) {
        // Only negative indices are checked here; an index at or past length is rejected by
        // StringBuilder.charAt.
        if (index >= 0) {
            return this.buffer.charAt(index);
        }
        throw new StringIndexOutOfBoundsException(index);
    }

    // "{}" takes the next argument, "{*}" lets a TextFormattable argument write itself;
    // arguments left over are appended after " --".
    public final void appendFormatted(String pattern, Object... args) {
        // With no arguments the pattern is copied verbatim and braces are not read; a null pattern
        // appends "null".
        if (args.length == 0) {
            appendString(pattern);
            return;
        }
        StringBuilder sb = this.buffer;
        int argIndex = 0;
        // A null pattern writes nothing for itself and sends every argument to the trailing list.
        if (pattern != null) {
            int length = pattern.length();
            int start = 0;
            while (argIndex < args.length) {
                // Searches for '{' from the end of the last copied text; the loop stops once
                // arguments run out.
                int open = pattern.indexOf(123, start);
                if (open < 0) {
                    break;
                }
                int next = open + 1;
                // "id={} ok" with argument 7 writes "id=7 ok".
                if (next < length && pattern.charAt(next) == '}') {
                    Object arg = args[argIndex];
                    sb.append(pattern, start, open);
                    appendValue(arg);
                    argIndex++;
                    start = open + 2;
                    continue;
                }
                // charAt(next) is safe here because close < length implies next < length.
                int close = open + 2;
                if (close < length && pattern.charAt(next) == '*' && pattern.charAt(close) == '}') {
                    sb.append(pattern, start, open);
                    Object arg = args[argIndex];
                    if (arg instanceof TextFormattable) {
                        ((TextFormattable) arg).formatTo(this);
                    } else {
                        // The nested call fills the first '{' as literal text and the "{}" after
                        // it, giving "{" plus the class name, " argument expected, but ", the
                        // argument's type name and "provided}".
                        appendFormatted("{{} argument expected, but {} provided}", CollectionUtils.className(TextFormattable.class), CollectionUtils.typeName(arg));
                    }
                    argIndex++;
                    start = open + 3;
                    continue;
                }
                // A '{' that starts no placeholder is copied as text and the search resumes just
                // past it, so "a{b}" keeps its braces.
                sb.append(pattern, start, next);
                start = next;
            }
            // The rest of the pattern is copied as is, so placeholders beyond the arguments stay
            // literal: "{} and {}" with argument x writes "x and {}".
            sb.append(pattern, start, length);
        }
        if (argIndex < args.length) {
            // Checks the whole buffer, including text from earlier calls; an empty buffer gets no
            // period. Pattern "done" with arguments 1 and 2 writes "done. -- :1. :2.".
            if (sb.length() > 0 && charAt(sb.length() - 1) != '.') {
                appendChar('.');
            }
            appendString(" --");
            for (; argIndex < args.length; argIndex++) {
                Object arg = args[argIndex];
                sb.append(" :");
                appendValue(arg);
                // The buffer cannot be empty here because " :" was just appended.
                if (charAt(sb.length() - 1) != '.') {
                    appendChar('.');
                }
            }
        }
    }

    public final int length() {
        return this.buffer.length();
    }

    public final CharSequence subSequence(int start, int end) {
        // Negative bounds are rejected here; other bounds errors come from
        // StringBuilder.subSequence.
        if (start < 0) {
            throw new StringIndexOutOfBoundsException(start);
        } else if (end >= 0) {
            return this.buffer.subSequence(start, end);
        } else {
            throw new StringIndexOutOfBoundsException(end);
        }
    }

    public final String toString() {
        // Returns a new String holding the whole buffer.
        return this.buffer.substring(0);
    }

    public final Appendable append(CharSequence charSequence, int start, int end) {
        this.buffer.append(charSequence, start, end);
        return this;
    }

    public final Appendable append(char c) {
        this.buffer.append(c);
        return this;
    }
}
