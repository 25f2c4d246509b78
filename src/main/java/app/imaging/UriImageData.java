/*
 * Wraps a content Uri as image data. getData reads the whole content through the context's
 * ContentResolver into memory and returns it as a base64 data URL. release deletes matching
 * temporary files and drops the context. Equality and hashing follow the Uri. After release,
 * getData throws, so release must be the last call.
 */
package app.imaging;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import app.content.ContentDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

import util.FileUtils;
import util.PhotoFiles;

public final class UriImageData implements ContentDescriptor, app.images.ImageData {
    public Context context;
    /**
     * The constructor sets this to true, so release attempts file cleanup whenever a context is
     * present.
     */
    public final boolean ownsUri;
    public final Uri uri;

    public UriImageData(Context context, Uri uri) {
        Logger.get(UriImageData.class);
        this.context = context;
        this.uri = uri;
        this.ownsUri = true;
    }

    @Override
    public final String getData() throws IOException {
        Context context = this.context;
        if (context != null) {
            InputStream stream = context.getContentResolver().openInputStream(this.uri);
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks until read returns -1, appending each chunk to the
                // in-memory stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read != -1) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        // Base64.DEFAULT breaks lines every 76 characters.
                        String data = "data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                        stream.close();
                        return data;
                    }
                }
            } catch (Throwable error) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
        } else {
            throw new RuntimeException("getData is context-dependent method, but context is null");
        }
    }

    @Override
    public final void release() {
        if (this.ownsUri) {
            Context context = this.context;
            if (context != null) {
                Logger logger = PhotoFiles.logger;
                // The Uri goes to FileUtils.deleteMatching twice: first with the temporary photo
                // path fragment, then with the cache directory path.
                FileUtils.deleteMatching(context, this.uri, "fileprovider/photos/TMP_PHOTO_");
                FileUtils.deleteMatching(this.context, this.uri, this.context.getCacheDir().getPath());
            }
        }
        // Clearing the context makes later getData calls throw and turns a repeated release into a
        // no-op.
        this.context = null;
    }

    @Override
    public final Object getValue() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UriImageData) {
            return this.uri.equals(((UriImageData) obj).uri);
        }
        // For any other type this falls back to Object's identity comparison.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }
}
