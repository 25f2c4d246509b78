package observables;
// SKELETON
public class Transformer {}
