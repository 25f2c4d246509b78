package s6;

import android.content.Context;

import y5.FontRequest;

/**
 * Plain stand-in for the emoji library's shrunk font loader (outside code; no emoji font is loaded
 * in this build): keeps the context and the request naming the font provider and its certificates
 * that a font would be fetched with.
 */
public class FontRequestLoader {
    public final Context context;
    public final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
