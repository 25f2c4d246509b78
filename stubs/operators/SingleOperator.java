package operators;
// SKELETON
public class SingleOperator {}
