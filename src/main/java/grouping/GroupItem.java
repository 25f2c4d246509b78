package grouping;

/** One entry of an ObservableGroup: the value it holds. */
public final class GroupItem {
    public Object value;

    public GroupItem(Object value) {
        this.value = value;
    }
}
