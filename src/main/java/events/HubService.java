package events;

import app.messages.ApiCancelAddPaymentAccountRequest;
import app.messages.ChangeAccountIdentityRequest;
import app.messages.CheckAccountIdentityRequest;
import app.messages.MergeAccountRequest;
import app.messages.SendOrderChatMessageRequest;
import app.rx.MaybeSource;
import proto.ProtoMessage;

/**
 * The hub's account, payment and chat calls (EventBus.service): each sends its request over the
 * session of the hub's errorReporter and follows the server's answer to it; each fails as the
 * request does, with no connection or with the server's error.
 */
public final class HubService {
    public final EventBus bus;

    public HubService(EventBus bus) {
        this.bus = bus;
    }

    /** The server's answer to the request. */
    public final e90.t_2 execute(ProtoMessage request) {
        return bus.errorReporter.request(request);
    }

    public final MaybeSource checkIdentity(CheckAccountIdentityRequest request) {
        return MaybeSource.from(execute(request));
    }

    public final MaybeSource changeIdentity(ChangeAccountIdentityRequest request) {
        return MaybeSource.from(execute(request));
    }

    public final MaybeSource mergeAccount(MergeAccountRequest request) {
        return MaybeSource.from(execute(request));
    }

    /** Completes once the server has answered the cancel. */
    public final e90.a_2 cancelAddPaymentAccount(ApiCancelAddPaymentAccountRequest request) {
        return e90.a_2.from(execute(request).ignoreElement());
    }

    public final e90.t_2 sendOrderChatMessage(SendOrderChatMessageRequest request) {
        return execute(request);
    }
}
