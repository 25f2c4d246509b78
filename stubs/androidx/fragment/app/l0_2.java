package androidx.fragment.app;

/**
 * Stand-in for the shrunk fragment library (outside code): a menu provider added to a tool bar;
 * a.p() tells whether it handled the selected item.
 */
public final class l0_2 {
    public final Provider a;

    public l0_2(Provider a) {
        this.a = a;
    }

    /** The provider's item selection: true when it handled the item. */
    public interface Provider {
        boolean p();
    }
}
