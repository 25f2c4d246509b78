package events;

import app.maybe.MaybeSource;
import proto.ProtoMessage;
import reactive.SingleResult;

/**
 * The request side of the session's service hub (EventBus.client): each call sends one message as
 * a numbered request over the session of the hub's errorReporter and follows the server's answer
 * to it, as a single (query), a result (execute) or a maybe (request, send). Each fails as the
 * request does: with no connection, or with the server's error.
 */
public final class HubClient {
    public final messaging.EventBus bus;

    public HubClient(messaging.EventBus bus) {
        this.bus = bus;
    }

    public final e90.t_2 query(ProtoMessage message) {
        return bus.errorReporter.request(message);
    }

    public final SingleResult execute(ProtoMessage message) {
        return SingleResult.from(query(message));
    }

    public final MaybeSource request(ProtoMessage message) {
        return MaybeSource.from(query(message));
    }

    public final app.reactive.MaybeSource send(ProtoMessage message) {
        return app.reactive.MaybeSource.from(query(message));
    }
}
