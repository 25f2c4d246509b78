package graphics;

/**
 * The icon of a list option in a dialog. Its holders only keep it and hand it on; the option is
 * built with an IntValueWrapper as its icon.
 */
public interface IconSource {
}
