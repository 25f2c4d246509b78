package operators;
// SKELETON
public class ComposedSingle {}
