package app.events2;

/** Stand-in for the outside reactive library: a subscriber, as attach and detach events carry it. */
public interface Subscriber {
}
