/*
 * Root of the option types; it fixes a title at construction.
 */
package dialogs;

public abstract class TitledOption {

    public final String title;

    public TitledOption(final String title) {
        this.title = title;
    }
}
