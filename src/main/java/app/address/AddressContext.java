/*
 * Immutable holder for a ConfigHolder, a TaggedDispatcher, a ConfigProvider and a Resolver, so
 * GeocodeHandler can reach all of them through one reference; each field is final and set once in
 * the constructor.
 */
package app.address;

import app.core9.TaggedDispatcher;
import holders.ConfigHolder;
import resolver.Resolver;
import app.sync2.ConfigProvider;

public final class AddressContext {
    public final ConfigHolder geocoder;
    public final TaggedDispatcher service;
    public final ConfigProvider settings;
    public final Resolver resolver;

    public AddressContext(final ConfigHolder geocoder, final TaggedDispatcher service, final ConfigProvider settings, final Resolver resolver) {
        this.geocoder = geocoder;
        this.service = service;
        this.settings = settings;
        this.resolver = resolver;
    }
}
