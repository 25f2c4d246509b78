/*
 * A Function1 that converts its Number argument to an int index, reads that element of items and
 * returns null. All three kind branches do the same thing.
 */
package app.ui.commonlist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedItemGetter implements Function1 {
    public final int kind;
    public final ArrayList items;

    public IndexedItemGetter(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 -> {
                // intValue truncates a fractional index, so 2.7 reads element 2. An index outside
                // the list throws IndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 1 -> {
                int index2 = ((Number) obj).intValue();
                this.items.get(index2);
                break;
            }
            default -> {
                int index3 = ((Number) obj).intValue();
                this.items.get(index3);
                break;
            }
        }
        return null;
    }
}
