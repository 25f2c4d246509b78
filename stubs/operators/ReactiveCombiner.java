package operators;
// SKELETON
public class ReactiveCombiner {}
