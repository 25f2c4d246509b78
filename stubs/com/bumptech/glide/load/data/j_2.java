package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the shrunk image loading library (outside code): fetches an image from the app's
 * assets, as a stream (kind 0) or as a file descriptor (kind 1).
 */
public final class j_2 implements d_2<Object> {
    public final AssetManager manager;
    public final String path;
    public final int kind;
    private Object data;

    public j_2(AssetManager manager, String path, int kind) {
        this.manager = manager;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object a() throws IOException {
        data = kind == 0 ? manager.open(path) : manager.openFd(path).getParcelFileDescriptor();
        return data;
    }

    @Override
    public void b() {
        try {
            if (data instanceof InputStream) {
                ((InputStream) data).close();
            } else if (data instanceof ParcelFileDescriptor) {
                ((ParcelFileDescriptor) data).close();
            }
        } catch (IOException ignored) {
            // Nothing is left to release.
        }
        data = null;
    }

    @Override
    public void cancel() {
    }
}
