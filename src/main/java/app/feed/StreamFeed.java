/*
 * Builds one feed's stream using the same repository lookup and the first mapping stages that
 * ChannelFeed uses, but with no stage that receives the client hello.
 */
package app.feed;

import app.events3.RxFactory;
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

public final class StreamFeed extends AbstractFeed {
    /**
     * The default port comes from the caller; CompositeFeed passes 53.
     */
    public StreamFeed(FeedDefinition feedDef, Integer defaultPort, TaskFactory taskFactory) {
        super(feedDef, defaultPort, taskFactory);
    }

    @Override
    public final MaybeSource buildStream(Object input) {
        // A non-null input that is not a TlsClientHello fails here with ClassCastException; null
        // passes the cast.
        TlsClientHello capiHello = (TlsClientHello)input;
        Envelope callInfo = new Envelope(null, null, null);
        FeedRepository rep = this.repository;
        MaybeSource maybeSource = rep.service.getResources(callInfo);
        MaybeSource mapped = RxFactory.wrapMaybe(new Mapper(maybeSource, new ValueMapper(rep, 26), 3));
        MaybeSource listened = RxFactory.wrapMaybe(new MapSource(mapped, new RepositoryListener(rep,0), 0));
        MaybeSource adapted = RxFactory.wrapMaybe(new MapSource(listened, new ActionAdapter(this,8), 0));
        // The last stage is an ActionAdapter built with a different number than ChannelFeed's last
        // stage, so the two feeds finish their streams differently.
        MaybeSource result = RxFactory.wrapMaybe(new MapSource(adapted, new ActionAdapter(this,10), 0));
        return result;
    }
}
