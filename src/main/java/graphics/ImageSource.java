package graphics;

/**
 * The image a secondary selection dialog shows beside its hint. Its holders only keep it and hand
 * it on; the dialog builder fills it with an IntValueWrapper.
 */
public interface ImageSource {
}
