package app.rpc;

/**
 * Stand-in for the RPC library's call status (outside code): a status code with an optional
 * description. KeepAliveRunnable fails the transport with UNAVAILABLE described as a lost
 * connection; the transport keeps it as its shutdown status and its failures carry it.
 */
public final class RpcStatus {
    public static final RpcStatus UNAVAILABLE = new RpcStatus("UNAVAILABLE", null);

    public final String code;
    public final String description;

    public RpcStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The same code with this description. */
    public RpcStatus withDescription(String description) {
        return new RpcStatus(code, description);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}
