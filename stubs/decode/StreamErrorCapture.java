package decode;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image loading library's error-catching source (outside code): a read that
 * fails ends the stream instead of throwing, and the failure is kept in exception, so a decoder
 * can tell a broken stream from undecodable image data and rethrow it.
 */
public final class StreamErrorCapture extends FilterInputStream {
    public IOException exception;

    public StreamErrorCapture(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
