package w3;

/** Stand-in for the outside UI library (its shrunk name): a node of a modifier chain; callers only name it. */
public interface l {
}
