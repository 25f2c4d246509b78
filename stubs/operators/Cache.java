package operators;
// SKELETON
public class Cache {}
