/*
 * Supplies one of a source holder's values, chosen by an index fixed at construction, so the
 * choice can be passed on as a Supplier.
 */
package app.checkout2;

import source.SourceHolder;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {

    public final int index;

    public final SourceHolder source;

    public IndexedSupplier(SourceHolder sourceHolder, int i) {
        this.index = i;
        this.source = sourceHolder;
    }

    @Override 
    public final Object get() {
        int i = this.index;
        if (i == 0) {
            return this.source.getFirstValue();
        }
        if (i == 1) {
            return this.source.getSecondValue();
        }
        if (i == 2) {
            return this.source.getThirdValue();
        }
        // Indices 0 to 3 map to the first through fourth getter; any other index, such as -1 or 7,
        // falls back to the default value.
        if (i != 3) {
            return this.source.getDefaultValue();
        }
        return this.source.getFourthValue();
    }
}
