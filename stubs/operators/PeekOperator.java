package operators;
// SKELETON
public class PeekOperator {}
