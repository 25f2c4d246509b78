package app.https;

import dnsmessage.RecordHandler;

/**
 * The handler the HTTPS record type (65) carries in RecordType; kind 4 is the one it is built
 * with. The record handler asks nothing of it beyond being the handler of its record type.
 */
public final class HttpsHandlers implements RecordHandler {
    public final int kind;

    public HttpsHandlers(int kind) {
        this.kind = kind;
    }
}
