package o5;

/**
 * Stand-in for the support library's big-text notification style (outside code): the long text
 * (c) and the title shown with it (b).
 */
public final class p_2 {
    public CharSequence b;
    public CharSequence c;
}
