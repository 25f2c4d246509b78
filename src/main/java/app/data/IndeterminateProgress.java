package app.data;

/**
 * Progress of a live notification whose end is not known: the bar only shows that work goes on.
 */
public final class IndeterminateProgress extends BaseValue {
    public static final IndeterminateProgress INSTANCE = new IndeterminateProgress();

    private IndeterminateProgress() {
    }
}
