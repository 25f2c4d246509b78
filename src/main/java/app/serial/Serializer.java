package app.serial;

/**
 * Holds one object for a role its kind picks: the scheduler a notification manager's work is
 * serialized on (kind 5), or a repository storage's record queue. Callers read the held object as
 * queue; nothing else of it is called yet.
 */
public final class Serializer {
    public final Object queue;
    public final int kind;

    public Serializer(Object queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }
}
