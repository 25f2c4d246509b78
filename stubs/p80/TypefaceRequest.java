package p80;

/** Stand-in for a shrunk library class (outside code): a request of a font, with the listener to tell (callback, may be null). */
public class TypefaceRequest {
    public final r5.TypefaceListener callback;

    public TypefaceRequest(r5.TypefaceListener callback) {
        this.callback = callback;
    }
}
