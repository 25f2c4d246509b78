package streams;
// SKELETON
public class SingleResult {}
