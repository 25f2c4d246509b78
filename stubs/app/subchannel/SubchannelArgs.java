package app.subchannel;

import io.grpc.Attributes;
import java.util.List;

/**
 * Stand-in for the RPC library's subchannel arguments (outside code). What a new subchannel is
 * made with: its addresses, their attributes, and the custom options as key-value rows.
 */
public final class SubchannelArgs {
    public final List<?> addresses;
    public final Attributes attributes;
    public final Object[][] options;

    public SubchannelArgs(List<?> addresses, Attributes attributes, Object[][] options) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.options = options;
    }
}
