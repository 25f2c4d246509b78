package registry;

import proto.MessageBuilder;

/**
 * The factories of a registry view by message type id, as app.payment6.MessageRegistry fills
 * them: put registers the factory that builds the message of that id, replacing any earlier one.
 * The registry view (MinimizableView kind 5) creates its factory table as one.
 */
public interface TypeRegistryMap {
    MessageBuilder put(Integer id, MessageBuilder factory);
}
