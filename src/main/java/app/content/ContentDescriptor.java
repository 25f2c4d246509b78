package app.content;

import java.io.IOException;

/**
 * A picked image or other content the user chose, read on demand. getData gives it as a data
 * URI (base64), release frees what backs it, and getValue is the small value that identifies it.
 */
public interface ContentDescriptor extends icons.IconResource {
    String getData() throws IOException;

    void release();

    Object getValue();
}
