/*
 * Pairs a wallet section with an untyped value. The constructor takes the section first.
 */
package app.order.ui;

public final class WalletItem {
    public final Object value;
    public final WalletSection section;

    public WalletItem(WalletSection section, Object value) {
        this.section = section;
        this.value = value;
    }
}
