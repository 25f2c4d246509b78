package app.lookup;

/**
 * The lookup source a component's provider hands out. The location delay checker's holder is
 * built over it and the shared event bus (TaggedHolder kind 4); nothing is called on it here.
 */
public interface LookupSource {
}
