package app.verticals;

/**
 * State of the two vertical buttons on the main screen: the service type and the label box of
 * each slot, and whether the verticals have been filled. kind tells holders apart.
 */
public final class WeightHolder {
    public final int kind;
    public boolean ready;
    public Object firstVertical;
    public Object secondVertical;
    public Object firstLabel;
    public Object secondLabel;

    public WeightHolder(int kind) {
        this.kind = kind;
    }
}
