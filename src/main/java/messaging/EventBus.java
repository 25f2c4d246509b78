package messaging;

import app.messages.ReferenceKind;
import events.HubClient;
import events.HubTransport;
import reporting.ErrorReporter;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The service hub as the payment accounts store and presenter (app.core9) hold it. Nothing builds
 * one under this name: ComponentProvider passes an events.EventBus into
 * PaymentAccountsStore's messaging.EventBus slot (one way), so events.EventBus, the hub itself,
 * extends this. PaymentAccountsStore and PaymentAccountsPresenter register message handlers by id
 * (addHandler) and disposal listeners by object kind (addReferenceListener); AccountsSupplier,
 * FileTransfer, CardInfoHandler and DeleteAccountFunction send their requests through client, and
 * ItemLoader through transport; both go over the session of errorReporter, the connection's
 * reporter. client and transport are the hub's own fields, moved up here as those reads go through
 * this type; errorReporter moves with them, as the client and transport built here read it.
 */
public abstract class EventBus {
    public ErrorReporter errorReporter;
    /** Requests to the server over the session of errorReporter, answered by its replies. */
    public final HubClient client = new HubClient(this);
    /** Sends requests over the same session and answers with the replies. */
    public final HubTransport transport = new HubTransport(this);

    public abstract void addHandler(int messageId, Function handler);

    /** The listener receives each ApiDisposeObject for an object of the given kind. */
    public abstract void addReferenceListener(ReferenceKind kind, Consumer listener);
}
