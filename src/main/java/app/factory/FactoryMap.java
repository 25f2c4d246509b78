package app.factory;

import proto.MessageBuilder;

/**
 * The factories of a registry view by type id, as app.payment6.ModelRegistry fills them: put
 * registers the factory that builds the value of that id, replacing any earlier one. The registry
 * view (MinimizableView kind 5) creates its factory table as one.
 */
public interface FactoryMap {
    MessageBuilder put(Integer id, MessageBuilder factory);
}
