package resolver;

/**
 * Chooses which branch an address lookup logs under: kind 0 is the default address being
 * geocoded. The geocode handler reads kind when a lookup is subscribed.
 */
public final class Resolver {
    public final int kind;

    public Resolver(int kind) {
        this.kind = kind;
    }
}
