/*
 * A stream that is failed from the moment it is built. Its status is checked to be non-OK at
 * construction. On start it reports that status to every tracer and then to the listener.
 * describeTo prints the status and the progress value but not the tracers.
 */
package app.grpc;

import app.common.CoroutineUtils;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StreamTracer;

public final class FailingStream extends BaseRequest {
    public final Status error;
    public final DocumentTypeRegistry progress;
    public final StreamTracer[] streamTracerFactories;
    public boolean started;

    public FailingStream(Status error, DocumentTypeRegistry progress, StreamTracer[] streamTracerFactories) {
        super(0);
        CoroutineUtils.checkArgument(!error.isOk(), "error must not be OK");
        this.error = error;
        this.progress = progress;
        this.streamTracerFactories = streamTracerFactories;
    }

    @Override
    public final void start(StreamListener transport) {
        // The check tests that started is still false and the next line sets it, so a repeat call
        // reaches the check with started already true.
        CoroutineUtils.checkState("already started", !this.started);
        this.started = true;
        StreamTracer[] tracerFactories = this.streamTracerFactories;
        int length = tracerFactories.length;
        int index = 0;
        Status error;
        // error is read before the bounds test, so it holds the status even when there are no
        // tracers and the loop exits at once.
        while (true) {
            error = this.error;
            if (index >= length) {
                break;
            }
            tracerFactories[index].streamClosed(error);
            index++;
        }
        // The listener gets fresh, empty trailers together with the status and progress, only
        // after every tracer has been told.
        Metadata trailers = new Metadata();
        transport.onClosed(error, this.progress, trailers);
    }

    @Override
    public final void describeTo(ParamBuilder builder) {
        builder.addPair(this.error, "error");
        builder.addPair(this.progress, "progress");
    }
}
