package operators;
// SKELETON
public class StreamOperator {}
