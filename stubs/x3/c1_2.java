package x3;

import android.content.ClipData;

/** Stand-in for the shrunk Compose library (outside code): an entry of the clipboard, holding the platform's clip data. */
public final class c1_2 {
    public final ClipData clipData;

    public c1_2(ClipData clipData) {
        this.clipData = clipData;
    }
}
