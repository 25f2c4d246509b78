package pendings;
// SKELETON
public class Transformer2 {}
