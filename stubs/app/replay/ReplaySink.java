package app.replay;

/**
 * Stand-in for the outside reactive library: the buffer of a replaying connection. It keeps the
 * signals of the source, a value, an error or the end, and replays them to one subscriber from where
 * that subscriber stopped.
 */
public interface ReplaySink {
    void next(Object value);

    void error(Throwable error);

    void complete();

    void replay(DrainState drainState);
}
