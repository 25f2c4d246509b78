package cardscreen;

/**
 * The card form's postal code field as the add-card controller's showPostalCodeField emits it
 * (SHOW_POSTAL_CODE): the entered code, whether the form's rules show the field, and its label (a
 * ZIP label for a US locale, else the postal code label).
 */
public final class PostalCodeState {
    public final String postalCode;
    public final boolean show;
    public final String label;

    public PostalCodeState(String postalCode, boolean show, String label) {
        this.postalCode = postalCode;
        this.show = show;
        this.label = label;
    }
}
