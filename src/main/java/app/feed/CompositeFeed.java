/*
 * Builds the two suppliers a composite feed exposes: one over the configured DNS subnets, and one
 * over feeds built from each DNS scheme definition.
 */
package app.feed;

import app.core2.CollectionUtils;
import app.dns.DnsOptionsScheme;
import app.metadata.MetadataContext;
import app.request3.RequestHandler;
import app.telemetry.ValueSupplier;

import app.scheduler.TaskFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.definitions.FeedDefinition;

import app.feedbase.BaseFeed;

public final class CompositeFeed extends BaseFeed {
    public final MetadataContext source;
    public final ValueSupplier first;
    public final ValueSupplier second;

    public CompositeFeed(RequestHandler client, MetadataContext source, DnsOptionsScheme dnsOptions, boolean debugEnabled, TaskFactory taskFactory) {
        this.source = source;
        if (dnsOptions != null && CollectionUtils.isNotEmpty(dnsOptions.subnets)) {
            this.first = taskFactory.create(dnsOptions.subnets);
        } else {
            // With no options or an empty subnet list, a one-element list holding null is used
            // instead, so first is never built from an empty list.
            this.first = taskFactory.create(Collections.singletonList((Object) null));
        }
        ArrayList dnsFeeds = new ArrayList();
        if (dnsOptions != null) {
            for (FeedDefinition feedDefinition : (List<FeedDefinition>) dnsOptions.dnsSchemes) {
                // Kind ordinal 0 yields a StreamFeed on port 53 and ordinal 1 a ChannelFeed;
                // definitions of any other kind are skipped.
                int ordinal = feedDefinition.kind.ordinal();
                if (ordinal == 0) {
                    dnsFeeds.add(new StreamFeed(feedDefinition, 53, taskFactory));
                } else if (ordinal == 1) {
                    dnsFeeds.add(new ChannelFeed(client, feedDefinition, debugEnabled, taskFactory));
                }
            }
        }
        // If dnsOptions is null, second is built from an empty list.
        this.second = taskFactory.create(dnsFeeds);
    }
}
