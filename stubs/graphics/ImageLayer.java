package graphics;

/**
 * Stand-in for the outside UI toolkit's offscreen layer as the blur shadow painter names it: made
 * by ColorUtils.createImage, drawn into through ColorUtils.canvasOf and drawn by
 * DrawingScope.drawImage. It keeps the image it is drawn into, and those helpers hand on to their
 * image forms.
 */
public final class ImageLayer {
    public final BitmapImage image;

    public ImageLayer(BitmapImage image) {
        this.image = image;
    }
}
