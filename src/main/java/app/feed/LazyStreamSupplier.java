/*
 * Builds a result on demand from one of a ChannelFeed's text, image or video holders, chosen by
 * the mode given at construction, with the same server entry handed to each task.
 */
package app.feed;

import app.connection2.TaskSupplier;
import app.codec2.HexEncoder;
import app.dispatch2.Mapping;
import app.events3.RxFactory;
import app.metadata.MetadataContext;
import app.metadata.ServerEntry;
import app.profile.ResultHolder;

import app.core.DeferredTask;

import functions.Supplier2;

import operators.Transformer;

public final class LazyStreamSupplier implements Supplier2 {
    public final int labl;
    public final ChannelFeed clazz;
    public final ServerEntry label;
    public final MetadataContext source;

    public LazyStreamSupplier(ChannelFeed clazz, ServerEntry label, MetadataContext source, int method) {
        this.labl = method;
        this.clazz = clazz;
        this.label = label;
        this.source = source;
    }

    @Override
    public final Object get() {
        int mode = this.labl;
        ChannelFeed clazz = this.clazz;
        // Mode 0 uses textCache with a DeferredTask and mode 1 uses imageCache with a
        // TaskSupplier; any other value falls through to videoCache below.
        switch(mode) {
            case 0: {
                ResultHolder holder = clazz.textCache;
                DeferredTask task = new DeferredTask(21, holder, this.label);
                // Every get call builds a fresh Transformer chain, maps it with the metadata
                // context and converts it to a result.
                return RxFactory.wrap(new Transformer(task, 1)).map(new Mapping(7, source)).toResult();
            }
            case 1: {
                ResultHolder rend = clazz.imageCache;
                TaskSupplier task2 = new TaskSupplier(4, rend, this.label);
                return RxFactory.wrap(new Transformer(task2, 1)).map(new Mapping(4, source)).toResult();
            }
        }
        HexEncoder encod = clazz.videoCache;
        TaskSupplier suplier = new TaskSupplier(8, encod, this.label);
        return RxFactory.wrap(new Transformer(suplier, 1)).map(new Mapping(3, this.source)).toResult();
    }
}
