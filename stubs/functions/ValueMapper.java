package functions;

// Stand-in for the outside reactive library: a function from one value to another, as the chat send
// handler and the payment method checker implement it (hands on to rxjava3 Function).
public interface ValueMapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    /** Maps one value to another. */
    @Override
    Object apply(Object value);
}
