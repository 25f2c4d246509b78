package app.sorting;

/**
 * An item that lists sort in three ways: by score and by weight (highest first) and by order
 * (lowest first).
 */
public interface SortableItem {
    long getScore();

    long getOrder();

    long getWeight();
}
