/*
 * Supplies a log message for an exception in a container item, filling the single {} placeholder
 * with the text of the given TextSupplier.
 */
package app.rx.completable;

import app.connection.TextSupplier;
import app.logging.LogMessage;
import app.logging.MessageSupplier;

public final class ItemErrorLogger implements MessageSupplier {

    public final TextSupplier container;

    public ItemErrorLogger(TextSupplier container) {
        this.container = container;
    }

    @Override
    public final LogMessage get() {
        return new LogMessage(
                "Exception happened in item of RxCompletableContainer: {}",
                new Object[] {container.text.toString()});
    }
}
