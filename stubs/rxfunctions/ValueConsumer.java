package rxfunctions;

// Stand-in for the outside reactive library: a callback that takes each value, null allowed (a java.util.function.Consumer, which the bridge to rxjava3 takes).
public interface ValueConsumer extends java.util.function.Consumer<Object> {
    /** Takes one value. */
    @Override
    void accept(Object value);
}
