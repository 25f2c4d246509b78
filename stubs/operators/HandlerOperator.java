package operators;
// SKELETON
public class HandlerOperator {}
