package model;

/**
 * A message from the server as the screens receive it: content is the message itself, which
 * each reader casts to the message type it expects.
 */
public class Envelope {
    public final Object content;

    public Envelope(Object content) {
        this.content = content;
    }
}
