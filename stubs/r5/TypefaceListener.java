package r5;

import android.graphics.Typeface;

/** Stand-in for a shrunk library interface (outside code): told when a requested font has loaded. */
public interface TypefaceListener {
    void onFontLoaded(Typeface typeface);
}
