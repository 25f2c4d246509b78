package serialization;

/**
 * What DeferredAction kinds 2 and 3 read as a record store's (app.sync2.Repository) serializer, a
 * field Repository does not declare yet: they read its buffer as a buffers.RecordBuffer, clearing it
 * when sending is turned off and putting restored records back in front. No line shows where the
 * buffer is made or set.
 */
public final class Serializer {
    public Object buffer;
}
