/*
 * Turns one text into a value on get(). Kind 0 gives a log line, kind 1 the text itself, kind 2
 * its toString, and any other kind an OPEN_LINK event carrying the text.
 */
package app.connection;

import events.EventType;
import events.TypedEvent;

import java.util.function.Supplier;

public final class TextSupplier implements Supplier {
    public final String text;
    public final int kind;

    public TextSupplier(String paramString, int paramInt) {
        this.kind = paramInt;
        this.text = paramString;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return "onTextReceivedCRx: " + this.text;
            case 1:
                return this.text;
            case 2:
                // Unlike kind 1, a null text throws NullPointerException here.
                return this.text.toString();
            default:
                return new TypedEvent(EventType.OPEN_LINK, this.text);
        }

    }
}
