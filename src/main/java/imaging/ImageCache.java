package imaging;

/**
 * An image cache: DependencyFactory creates one with no arguments and hands it out as its
 * provided value.
 */
public class ImageCache {
}
