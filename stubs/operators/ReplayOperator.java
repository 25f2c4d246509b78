package operators;
// SKELETON
public class ReplayOperator {}
