package mapping;
// SKELETON
public class MapSource {}
