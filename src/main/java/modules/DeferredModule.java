package modules;

/**
 * A module of the tracking processor's graph, made by kind. TrackingProcessor builds kind 11 beside
 * its provider module while it assembles the session's components and keeps no reference to it, so
 * callers rely on nothing but its construction; it binds nothing of its own.
 */
public final class DeferredModule {
    public final int kind;

    public DeferredModule(int kind) {
        this.kind = kind;
    }
}
