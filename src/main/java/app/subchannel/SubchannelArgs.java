package app.subchannel;

import io.grpc.Attributes;
import java.util.List;

/**
 * What a new subchannel is made with: its addresses, their attributes, and the custom options as
 * key-value rows.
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
