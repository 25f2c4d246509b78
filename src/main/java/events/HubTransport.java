package events;

import proto.ProtoMessage;

/**
 * The hub's transport (EventBus.transport): sends one message as a numbered request over the
 * session of the hub's errorReporter and answers with the server's reply to it; fails as the
 * request does, with no connection or with the server's error.
 */
public final class HubTransport {
    public final messaging.EventBus bus;

    public HubTransport(messaging.EventBus bus) {
        this.bus = bus;
    }

    public final e90.t_2 send(ProtoMessage message) {
        return bus.errorReporter.request(message);
    }
}
