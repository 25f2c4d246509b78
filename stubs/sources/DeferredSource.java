package sources;
// SKELETON
public class DeferredSource {}
