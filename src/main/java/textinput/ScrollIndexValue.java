package textinput;

/**
 * The first visible line of a text field, published to accessibility services.
 */
public final class ScrollIndexValue {
    public final int index;

    public ScrollIndexValue(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollIndexValue && ((ScrollIndexValue) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "ScrollIndexValue(index=" + index + ")";
    }
}
