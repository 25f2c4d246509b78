package app.images;

/**
 * The picture of a service class in the list of classes: where its image is loaded from.
 */
public final class ServiceClassImage {
    public final String url;

    public ServiceClassImage(String url) {
        this.url = url;
    }
}
