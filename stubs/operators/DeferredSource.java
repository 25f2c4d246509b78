package operators;
// SKELETON
public class DeferredSource {}
