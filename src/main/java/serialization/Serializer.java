package serialization;

/**
 * The record store's holder of the records waiting to be sent: DeferredAction reads its buffer as
 * a buffers.RecordBuffer, clearing it when sending is turned off and putting restored records back
 * in front.
 */
public final class Serializer {
    public final Object buffer;

    public Serializer(Object buffer) {
        this.buffer = buffer;
    }
}
