package operators;
// SKELETON
public class SourceWrapper {}
