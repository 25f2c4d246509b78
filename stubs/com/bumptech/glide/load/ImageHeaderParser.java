package com.bumptech.glide.load;

/**
 * Stand-in for the image library's header parser (outside code): the kinds of image a parser can
 * tell from a file's header. The app's parsers (ParserEntry) return them.
 */
public interface ImageHeaderParser {
    enum ImageType {
        GIF,
        JPEG,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        UNKNOWN
    }
}
