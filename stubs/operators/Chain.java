package operators;
// SKELETON
public class Chain {}
