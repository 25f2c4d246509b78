package androidimages;

/**
 * An icon that is one of the app's drawable resources, by its id, as the screens that import it
 * under this name read it: they cast their state's back-button icon to this and read resId.
 */
public class AndroidResourceImageData {
    public final int resId;

    public AndroidResourceImageData(int resId) {
        this.resId = resId;
    }
}
