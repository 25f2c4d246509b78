package graphics;

/**
 * The image of a secondary selection dialog. Its holders only keep it and hand it on: the dialog
 * builder fills it with an IntValueWrapper, and the dialog takes it as its secondary message, with
 * the hint as its message.
 */
public interface ImageSource {
}
