package app.android;

import icons.IconResource;

/**
 * An icon that is one of the app's drawable resources, by its id. Screens that only draw
 * resource icons (back and close buttons, shortcuts) cast to this and read resId.
 */
public final class AndroidResourceImageData implements IconResource, image.IconResource, images.IconResource {
    public final int resId;

    public AndroidResourceImageData(int resId) {
        this.resId = resId;
    }
}
