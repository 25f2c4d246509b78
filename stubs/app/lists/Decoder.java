package app.lists;

/**
 * Stand-in for the list library's update callback (outside code). Applies the steps of a list
 * difference to a target list: a range overwritten from the new list (move), a range inserted from
 * it, or a range removed.
 */
public interface Decoder {
    void move(int position, int count, int offset);

    void insert(int position, int count, int offset);

    void remove(int position, int count);
}
