package app.feed;

import app.dispatch2.Config;
import app.events3.RxFactory;

import java.util.Set;

import camera.SessionOpenCallback;

import net.tallalor.RegularHostAddressScheme;

import app.definitions.FeedDefinition;

import app.stream.MaybeSource;

import app.repository.FeedRepository;

import app.scheduler.TaskFactory;

/**
 * Shared state for one feed built from a FeedDefinition. Subclasses supply buildStream.
 */
public abstract class AbstractFeed extends RxFactory {
    public final String label;
    public final boolean enabled;
    public final Set tags;
    public final FeedRepository repository;
    public final SessionOpenCallback store;
    public final Config loader;

    /**
     * defaultPort goes to the repository with the host address. In the code shown, StreamFeed
     * receives 53 and ChannelFeed passes 443.
     */
    public AbstractFeed(FeedDefinition defn, Integer defaultPort, TaskFactory taskFactory) {
        this.label = defn.name;
        this.enabled = defn.enabled;
        this.tags = defn.tags;
        RegularHostAddressScheme normalizedAddr = defn.hostAddress;
        this.repository = new FeedRepository(normalizedAddr, defaultPort, taskFactory);
        this.store = new SessionOpenCallback();
        this.loader = new Config(defn.loaderSettings);
    }

    /**
     * The feed's stream for one input, which each subclass supplies (the class comment's
     * buildStream): StreamFeed and ChannelFeed override it and cast the input to TlsClientHello.
     */
    public abstract MaybeSource buildStream(Object input);
}
