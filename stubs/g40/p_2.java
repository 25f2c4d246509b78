package g40;

/**
 * Stand-in for the card processor SDK's payment configuration (a shrunk name of outside code), as
 * PaymentConfigProvider uses it: a is the publishable key, b the account id (null for none), and
 * c keeps the configuration once it is restored, for the rest of the process.
 */
public final class p_2 {
    public static p_2 c;

    public final String a;
    public final String b;

    public p_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
