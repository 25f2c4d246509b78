package app.image;

/**
 * What the app component's image provider yields: CustomerMainScreen casts the value to it and
 * keeps it or hands it to an ObjectHolder of kind 21.
 */
public interface ImageLoader {
}
