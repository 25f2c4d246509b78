package app.imageloader;

/** Stand-in (image-loading library): told on the main thread whether a load was shown. */
public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
