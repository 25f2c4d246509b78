/*
 * Fetches an item for an EntityId through the ItemLoader in the delegate's target. It then applies
 * ConverterRegistry 12 in mode 0, or 11 in any other mode, with g.
 */
package app.cards;

import app.address.ItemLoader;
import app.glue.TaggedDelegate;
import app.payment6.EntityId;

public final class SourceFetcher implements h90.j_2 {
    public final int mode;
    public final TaggedDelegate source;

    public SourceFetcher(TaggedDelegate source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply_2(Object input) {
        int mode = this.mode;
        EntityId entityId = (EntityId)input;
        switch(mode) {
            case 0:
                return ((ItemLoader) source.target).fetchItem(entityId).g(new ConverterRegistry(12));
            default:
                return ((ItemLoader) source.target).fetchItem(entityId).g(new ConverterRegistry(11));
        }
    }
}
