package operators;
// SKELETON
public class MapOperator {}
