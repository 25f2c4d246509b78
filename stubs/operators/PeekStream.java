package operators;
// SKELETON
public class PeekStream {}
