package t20;

/**
 * A multi-select item's style: ItemLayoutWrapper holds it and passes it on to
 * ContactItemFactory.create.
 */
public interface ItemStyle {
}
