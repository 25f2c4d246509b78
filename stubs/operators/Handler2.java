package operators;
// SKELETON
public class Handler2 {}
