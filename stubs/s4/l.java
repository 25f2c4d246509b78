package s4;

/** Stand-in for the outside UI library (its shrunk name): a size value whose whole part a is read. */
public final class l {
    public int a;
}
