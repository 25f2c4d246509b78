package mappings;
// SKELETON
public class MapOperator {}
