package app.grpc;

/**
 * A client stream that does nothing: starting it, and describing it for a timeout report, have no
 * effect unless a subclass gives them one. The kind a subclass passes picks nothing.
 */
public abstract class BaseRequest {
    public BaseRequest(int kind) {
    }

    /** Starts the stream, reporting to the listener. */
    public void start(StreamListener listener) {
    }

    /** Adds what the stream knows to a timeout report. */
    public void describeTo(ParamBuilder builder) {
    }
}
