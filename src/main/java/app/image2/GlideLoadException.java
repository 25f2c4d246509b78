/*
 * Exception holding only a message, which it passes to the Glide i_2 superclass.
 */
package app.image2;

import com.bumptech.glide.i_2;

public final class GlideLoadException extends i_2 {

    public GlideLoadException(String message) {
        super(message);
    }
}
