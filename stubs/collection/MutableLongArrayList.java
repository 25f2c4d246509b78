package collection;

/**
 * Stand-in for the collections library's growable list of longs (outside code): the values live
 * in content from index 0 to size; callers that add grow content themselves.
 */
public final class MutableLongArrayList {
    public long[] content;
    public int size;

    public MutableLongArrayList(int capacity) {
        this.content = new long[capacity];
    }
}
