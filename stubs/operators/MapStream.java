package operators;
// SKELETON
public class MapStream {}
