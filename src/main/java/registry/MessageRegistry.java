package registry;

import bindings.MinimizableView;

/**
 * The registry the older messages' readField gets and hands to ProtoReader.readMessage for a
 * nested message: the protocol's registry view (kind 5), whose factories build a message from its id.
 */
public final class MessageRegistry {
    public final MinimizableView view;

    public MessageRegistry(MinimizableView view) {
        this.view = view;
    }
}
