package operators;
// SKELETON
public class Transformer {}
