package sources;
// SKELETON
public class MapSource {}
