package operators;
// SKELETON
public class MappedSingle {}
