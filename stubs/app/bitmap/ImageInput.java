package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.IOException;

/**
 * Stand-in for the image library's image reader (outside code). An image to decode: what its
 * header parsers say about it, and the bitmap itself. stopBuffering tells it that no more header
 * reads come.
 */
public interface ImageInput {
    int readDimensions() throws IOException;

    ImageType imageType() throws IOException;

    boolean hasPermission() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void stopBuffering();
}
