package operators;
// SKELETON
public class FallbackOperator {}
