package q;

/** Stand-in for the shrunk appcompat library (outside code): presents a tool bar's expanded action view; b is the expanded item. */
public class p2_2 {
    public p.m b;
}
