package serialization;

/**
 * What a record store (app.sync2.Repository) holds as its serializer: DeferredAction kinds 2 and
 * 3 read its buffer as a buffers.RecordBuffer, clearing it when sending is turned off and putting
 * restored records back in front. No line shows where the buffer is made or set.
 */
public final class Serializer {
    public Object buffer;
}
