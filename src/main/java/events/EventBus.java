package events;

import app.messages.ApiDisposeObject;
import app.messages.ReferenceKind;
import app.providers.EventRouter;
import proto.ProtoMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The session's service hub, shared by the components that talk to the server. Components register
 * handlers for the messages the server pushes, by message id; a handler returns TRUE once it has
 * handled a message. Listeners for a kind of server object hear of its disposal. Outgoing messages
 * go to queue; errorReporter (held in messaging.EventBus, with client and transport) is the
 * connection's reporter.
 */
public class EventBus extends messaging.EventBus {
    public final Map<Integer, List<Function>> handlers = new ConcurrentHashMap<>();
    public EventQueue queue;
    /** The account, payment and chat calls over the same session. */
    public final HubService service = new HubService(this);

    /**
     * Handlers stay registered for the life of the hub; several may share an id, and they are
     * asked in the order they were registered.
     */
    public final void register(int messageId, Function handler) {
        handlers.computeIfAbsent(messageId, id -> new CopyOnWriteArrayList<>()).add(handler);
    }

    @Override
    public final void addHandler(int messageId, Function handler) {
        register(messageId, handler);
    }

    public final void addMessageHandler(int messageId, Function handler) {
        register(messageId, handler);
    }

    public final void subscribe(int messageId, Function handler) {
        register(messageId, handler);
    }

    /** The listener receives each ApiDisposeObject for an object of the given kind. */
    public final void addListener(ReferenceKind kind, Consumer listener) {
        register(new ApiDisposeObject().getId(), new EventRouter(kind, listener));
    }

    @Override
    public final void addReferenceListener(ReferenceKind kind, Consumer listener) {
        addListener(kind, listener);
    }

    public final void subscribeTo(ReferenceKind kind, Consumer listener) {
        addListener(kind, listener);
    }

    /**
     * Hands a pushed message to the handlers of its id until one reports it handled; false when
     * none did, or none is registered.
     */
    public final boolean dispatch(ProtoMessage message) {
        List<Function> registered = handlers.get(message.getId());
        if (registered != null) {
            for (Function handler : registered) {
                if (Boolean.TRUE.equals(handler.apply(message))) {
                    return true;
                }
            }
        }
        return false;
    }
}
