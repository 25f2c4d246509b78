package streams;
// SKELETON
public class ContextHandler {}
