package d3;

/**
 * Stand-in for a shrunk library holder (outside code): one value, which DispatchTask kind 1 reads
 * as the tag manager service whose connection dispatches the pending hits.
 */
public class Holder {
    public Object value;
}
