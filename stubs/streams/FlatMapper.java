package streams;
// SKELETON
public class FlatMapper {}
