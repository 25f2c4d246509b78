/*
 * Connection action for one envelope entry. With replyRequired it issues the message as a request
 * and chains the handler task after it; without it, it only sends the message. PushContinuation
 * creates one for every envelope entry that is not a response.
 */
package app.connection;

import adapters.ActionAdapter;
import completables.CompletableChain;
import observables.Transformer;
import app.events3.RxFactory;
import proto.ProtoMessage;
import reactive.Completable;
import reactive.Observable;
import service.ConnectionService;
import app.dispatch2.DispatchingSupplier;

public final class EnvelopeAction implements ConnectionAction {
    public final ProtoMessage message;
    public final boolean replyRequired;
    public final DispatchTask handler;

    public EnvelopeAction(DispatchTask handler, boolean replyRequired, long envelopeId, ProtoMessage message) {
        this.handler = handler;
        this.replyRequired = replyRequired;
        this.message = message;
    }

    @Override
    public final Completable execute(ConnectionService requestsService) {
        // When replyRequired is false, the completable comes straight from
        // requestsService.send(message), and the handler task is not involved.
        if (this.replyRequired) {
            requestsService.getClass();
            Object[] newRequestData = new Object[]{this.message};
            int sizeHint = androidx.fragment.app.w_2.b;
            // The message is wrapped in a one-element array as the request data. The observable
            // built from it is then chained with an adapter around the handler task.
            DispatchingSupplier realRequest = new DispatchingSupplier(newRequestData, 3);
            Transformer transformer = new Transformer(realRequest, 3);
            Observable request = RxFactory.observable(transformer);
            ActionAdapter response = new ActionAdapter(this.handler, 14);
            Completable responseHandler = new CompletableChain(5, request, response);
            return RxFactory.completable(responseHandler);
        } else {
            return requestsService.send(this.message);
        }
    }
}
