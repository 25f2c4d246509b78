package profile;

/**
 * The payment method picked on the top-up method screen, as handed to the top-up screen to show.
 */
public final class MethodItem {
    public final Enum<?> method;

    public MethodItem(Enum<?> method) {
        this.method = method;
    }
}
