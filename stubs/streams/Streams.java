package streams;
// SKELETON
public class Streams {}
