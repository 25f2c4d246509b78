package np;

import java.text.MessageFormat;

/** Stand-in for the shrunk math library (outside code): the error of a value outside its allowed range. */
public class b_2 extends IllegalArgumentException {
    public final Number value;

    public b_2(op.c_2 pattern, Number value, Object[] bounds) {
        super(MessageFormat.format(pattern.pattern, join(value, bounds)));
        this.value = value;
    }

    private static Object[] join(Number value, Object[] bounds) {
        Object[] all = new Object[bounds.length + 1];
        all[0] = value;
        System.arraycopy(bounds, 0, all, 1, bounds.length);
        return all;
    }
}
