package builders;

import reactive.EventStream;

/**
 * Opens a screen for its owner as a stream: the supplier gives the screen to show, the consumer
 * gets the screen once it is shown, and the stream carries what the screen hands back. The wallet
 * top-up steps read it from their screen factory and limit and map the stream further.
 */
public interface ObservableBuilder {
    EventStream create(Object owner, Object screenSupplier, Object screenConsumer);
}
