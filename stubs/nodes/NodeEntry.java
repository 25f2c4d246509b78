package nodes;

/** Stand-in for the outside UI toolkit's runtime: an entry of a node list. */
public interface NodeEntry {
}
