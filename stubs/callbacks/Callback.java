package callbacks;

/**
 * Stand-in for the outside reactive library: the type of its default no-op value consumer
 * (FunctionDefaults.NO_OP_CONSUMER), which operators call with each value they are given
 * (hands on to rxjava3 Consumer).
 */
public interface Callback extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
