package maps;

/** Stand-in for the outside maps UI library: a thing drawn on a map, a node of the map's content. */
public interface MapItem {
}
