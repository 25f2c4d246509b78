/*
 * Builds a result on demand from one of a ChannelFeed's two settings-based sources, chosen by the
 * mode given at construction.
 */
package app.feed;

import app.dispatch2.Config;
import app.dispatch2.DispatchingSupplier;
import app.dispatch2.Mapping;
import app.events3.RxFactory;
import app.metadata.MetadataContext;

import functions.Supplier2;

import operators.Transformer;

public final class LazyFirstSupplier implements Supplier2 {
    public final int mape;
    public final ChannelFeed clazz;
    public final MetadataContext source;

    public LazyFirstSupplier(ChannelFeed feed, MetadataContext source, int method) {
        this.mape = method;
        this.clazz = feed;
        this.source = source;
    }

    @Override
    public final Object get() {
        int method = this.mape;
        ChannelFeed feed = this.clazz;
        // Mode 0 reads textSource; every other value falls through to the feed's loader below.
        switch(method) {
            case 0: {
                Config textSource = feed.textSource;
                DispatchingSupplier textSupplier = new DispatchingSupplier(textSource, 6);
                // Each call to get builds a new chain and converts it to a result; nothing is
                // cached between calls.
                return RxFactory.wrap(new Transformer(textSupplier, 1)).map(new Mapping(5, this.source)).toResult();
            }
        }

        Config loader = feed.loader;
        DispatchingSupplier suplier = new DispatchingSupplier(loader, 0);
        return RxFactory.wrap(new Transformer(suplier, 1)).map(new Mapping(2, this.source)).toResult();
    }
}
