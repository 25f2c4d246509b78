package operators;
// SKELETON
public class MapSource {}
