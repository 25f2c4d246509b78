package operators;
// SKELETON
public class MappedStream {}
