/*
 * Supplies one text from a StringTable chosen by index: 0 gives the primary text, 1 the secondary
 * text and any other value the fallback text, read afresh on each get call.
 */
package app.payment.form;

import java.util.function.Supplier;

import constants.StringTable;

public final class ValueSupplier implements Supplier
{
    public final StringTable source;
    public final int index;

    public ValueSupplier(StringTable source, int kind)
    {
        this.index = kind;
        this.source = source;
    }

    @Override
    public final Object get()
    {
        switch (index)
        {
            case 0:
                return source.getPrimaryText();
            case 1:
                return source.getSecondaryText();
            default:
                return source.getFallbackText();
        }
    }
}
