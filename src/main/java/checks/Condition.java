package checks;

/**
 * The test a stream step uses to pick which errors it recovers from: ActiveTripLoader takes the
 * reactive library's pass-everything test (FunctionConstants.ALWAYS) as one and hands it to its
 * fallback step. Its callers call nothing on it.
 */
public interface Condition {
}
