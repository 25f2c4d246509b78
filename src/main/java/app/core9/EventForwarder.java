/*
 * Forwards bus messages into a RepositoryHub: kind 0 pushes them onto subject as
 * UpdateWalletMessage, and any other kind pushes them onto stateSubject as
 * ApiUpdateTopUpPaymentOrderMessage.
 */
package app.core9;

import app.messages.UpdateWalletMessage;
import app.messages.ApiUpdateTopUpPaymentOrderMessage;

import java.util.function.Function;

public final class EventForwarder implements Function {
    public final int kind;
    public final RepositoryHub owner;

    public EventForwarder(RepositoryHub repositoryHub, int kind) {
        this.kind = kind;
        this.owner = repositoryHub;
    }

    @Override // java.util.function.Function
    public final Object apply(Object message) {
        // Both branches return Boolean.TRUE, and a message of the other branch's type fails its
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                this.owner.subject.onNext((UpdateWalletMessage) message);
                return Boolean.TRUE;
            default:
                this.owner.stateSubject.onNext((ApiUpdateTopUpPaymentOrderMessage) message);
                return Boolean.TRUE;
        }
    }
}
