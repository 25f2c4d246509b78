package decode;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Stand-in for the image loading library's stream that an EXIF reader is handed (outside code):
 * the image's bytes as they come, passed on unchanged.
 */
public final class ExifStreamWrapper extends FilterInputStream {
    public ExifStreamWrapper(InputStream in) {
        super(in);
    }
}
