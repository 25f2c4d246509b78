package app.rpc;

import io.grpc.Status;

/**
 * Stand-in for the RPC library's failure (outside code): the exception a stopped transport gives a
 * keep-alive ping, made from the transport's shutdown status. KeepAliveRunnable reads it from the
 * transport or the outstanding ping and hands it to the ping callback.
 */
public class RpcFailure extends Exception {
    public RpcFailure(Status status) {
        super(status.toString(), status.getCause());
    }
}
