package app.image.crop;

import android.net.Uri;

import image.crop.FrameShape;

/**
 * Stand-in for the image cropper's options (outside code, under a shrunk name): the look of the
 * crop screen, the crop window's shape and aspect ratio, how the result is sized and where it is
 * written. A zero aspect leaves the window free; a null output uri lets the cropper choose.
 */
public final class CropOptions {
    public int backgroundColor;
    public int strokeWidth;
    public boolean fixAspectRatio;
    public FrameShape cropShape = FrameShape.RECTANGLE;
    public boolean showCircleGuide;
    public int aspectX;
    public int aspectY;
    public CardType resizeMode;
    public Uri outputUri;
}
