/*
 * Builds one feed's stream for a TLS client hello by chaining a repository resource lookup through
 * several mapping stages. It also builds text, image and video holders and sources from the feed
 * definition, which LazyFirstSupplier and LazyStreamSupplier read.
 */
package app.feed;

import app.codec2.HexEncoder;
import app.dispatch2.Config;
import app.events3.RxFactory;
import app.profile.ResultHolder;
import app.request3.RequestHandler;
import app.tasks3.WrappedTask;
import app.trigger.Envelope;
import app.ui6.ActionAdapter;

import app.scheduler.TaskFactory;

import app.stream.MaybeSource;

import app.stream.operators.MapSource;
import app.stream.operators.Mapper;

import tls.TlsClientHello;

import app.definitions.FeedDefinition;

import app.factory2.ValueMapper;

import app.repository.FeedRepository;
import app.repository.RepositoryListener;

public final class ChannelFeed extends AbstractFeed {
    public final RequestHandler client;
    public final ResultHolder textCache;
    public final Config textSource;
    public final HexEncoder videoCache;
    public final Config videoSource;
    public final ResultHolder imageCache;
    public final boolean flag;

    public ChannelFeed(RequestHandler client, FeedDefinition defn, boolean reputable, TaskFactory taskFactory) {
        // Port 443 becomes the default port that AbstractFeed hands to the FeedRepository it
        // builds.
        super(defn, 443, taskFactory);
        this.client = client;
        // The reputable argument is kept as flag; CompositeFeed passes its debugEnabled value
        // here.
        this.flag = reputable;
        this.videoCache = new HexEncoder(defn.videoHexSettings);
        this.imageCache = new ResultHolder(defn.imageSettings);
        this.videoSource = new Config(defn.videoSourceSettings, taskFactory);
        this.textCache = new ResultHolder(defn.textSettings, taskFactory);
        this.textSource = new Config(defn.textSourceSettings);
    }

    @Override
    public final MaybeSource buildStream(Object input) {
        // The cast throws ClassCastException for any input that is not a TlsClientHello.
        TlsClientHello client = (TlsClientHello)input;
        // The lookup gets an envelope whose three parts are all null.
        Envelope context = new Envelope(null, null, null);
        FeedRepository rep = this.repository;
        MaybeSource maybeSource = rep.service.getResources(context);
        // Each stage wraps the one built just before it, so reordering these lines changes what
        // each stage receives.
        MaybeSource mapped = RxFactory.wrapMaybe(new Mapper(maybeSource, new ValueMapper(rep, 26), 3));
        MaybeSource listened = RxFactory.wrapMaybe(new MapSource(mapped, new RepositoryListener(rep,0), 0));
        MaybeSource adapted = RxFactory.wrapMaybe(new MapSource(listened, new ActionAdapter(this,8), 0));
        // This is the only stage given the client hello; StreamFeed has no such stage and ends
        // with a different ActionAdapter.
        MaybeSource wrapped = RxFactory.wrapMaybe(new MapSource(adapted, new WrappedTask(23, this, client), 0));
        MaybeSource result = RxFactory.wrapMaybe(new MapSource(wrapped, new ActionAdapter(this, 9), 1));
        return result;
    }
}
