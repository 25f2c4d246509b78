package queue;

import checkout.PaymentOption;

/**
 * Receives the chat messages of an order as a subscription holder delivers them (EventForwarder):
 * each incoming message, wrapped with the holder's key, once it is not paused.
 */
public interface MessageListener {
    void onMessageReceived(PaymentOption message);
}
